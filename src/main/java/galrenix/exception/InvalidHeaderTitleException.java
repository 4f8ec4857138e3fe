/*
 * Unchecked exception whose message carries the rejected header title and, when the title is not
 * null, its length.
 */
package galrenix.exception;

public class InvalidHeaderTitleException extends RuntimeException implements IExceptionConstants{

	private static final long serialVersionUID = 1L;

	public InvalidHeaderTitleException(String headerTitle) {

		super("Invalid header title:" + headerTitle + (headerTitle==null?"":" length:"+headerTitle.length()));
	}
}
