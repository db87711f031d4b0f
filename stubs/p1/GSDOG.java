package p1;

/**
 * Stand-in for the dongle's driver class, answering as a machine with no dongle attached.
 * It is the licence check and stays in force: every call returns NO_DOG and changes no field.
 */
public class GSDOG {
	/** Return code of every call: no dongle is attached. */
	public static final int NO_DOG = 20001;

	public int DogAddr;
	public int DogBytes;
	public byte[] DogData = new byte[256];
	public int DogResult;

	public int DogCheck() {
		return NO_DOG;
	}

	public int DogConvert() {
		return NO_DOG;
	}

	public int WriteDog() {
		return NO_DOG;
	}

	public int ReadDog() {
		return NO_DOG;
	}

	public int GetCurrentNo() {
		return NO_DOG;
	}
}
