/*
 * Wraps the status-returning routines inherited from GSDOG so that any nonzero return code becomes
 * a DOGException carrying that code. Results pass through inherited fields: CallReadDog sets
 * DogAddr and DogBytes before ReadDog and then collects DogData, while the convert and
 * current-number wrappers print DogResult after success.
 */
package p1;

public class DOGGSMH extends GSDOG {
	public int CallDogCheck()throws DOGException {
		int retCode = DogCheck();
		if (retCode!= 0) {
			throw new DOGException(retCode);
		}
		return retCode;
	}
	/**
	 * convert..
	 * @throws DOGException
	 */
	
	public void CallDogConvert() throws DOGException {
		int retCode = DogConvert();
		if (retCode!= 0) {
			throw new DOGException(retCode);
		}
		System.out.println("Dog Convert is OK!  Convert result is: " + DogResult);
	}
	
	public void CallWriteDog() throws DOGException {
		int retCode = WriteDog();
		if (retCode!= 0) {
			throw new DOGException(retCode);
		}
		System.out.println("WriteDog is OK!");
	}
	
	public String CallReadDog(final int start, final int len) throws DOGException {
		StringBuffer buf = new StringBuffer();
		DogAddr = start;
		DogBytes = len;
		
		int retCode = ReadDog();
		if (retCode!= 0) {
			throw new DOGException(retCode);
		}
		// Loops over DogBytes as it stands after the call; each byte becomes one char, so bytes 0
		// to 127 map directly, while a negative byte such as -1 widens to U+FFFF.
		for(int i=0; i<DogBytes; i++) {
			buf.append((char)(DogData[i]));
		}
		return buf.toString();
	}
	
	
	public void CallGetCurrentNo()  throws DOGException {
		int retCode = GetCurrentNo();
		if (retCode!= 0) {
			throw new DOGException(retCode);
		}
		System.out.println("GetCurrentNo is OK!  current no is: " + DogResult);
	}
	
}
