/*
 * Checks that the exception message quotes the title and its length, and leaves the length out
 * when the title is null.
 */
package galrenix.exception;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class InvalidHeaderTitleExceptionTest {

	@Test
	public void messageNamesTheTitleAndItsLength() {
		assertEquals("Invalid header title:Home length:4", new InvalidHeaderTitleException("Home").getMessage());
		assertEquals("Invalid header title:null", new InvalidHeaderTitleException(null).getMessage());
	}
}
