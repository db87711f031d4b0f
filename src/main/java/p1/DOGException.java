/*
 * Checked exception holding an operation's return code in Error and in its message.
 */
package p1;

public class DOGException extends Exception {
	public int Error;
	
	public DOGException(final int ErrorNumber) {
		super("Dog Operation Error " + ErrorNumber);
		Error = ErrorNumber;
	}

}
