/*
 * Declares no members, so implementing it adds nothing to a class.
 */
package galrenix.exception;

public interface IExceptionConstants {
}
