/*
 * Static fields hold one process-wide copy of the login and booking values.
 */
package galrenix.Login;

public class LoginDetails {

	public static String usertype, Username, UserTime, UserDate, UserTimehitformat, UserDatehitformat;
}
