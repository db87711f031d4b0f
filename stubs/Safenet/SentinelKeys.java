package Safenet;

/**
 * Stand-in for the licence key's client library, answering as a machine with no key attached.
 * It is the licence check and stays in force: no licence is ever granted and no handle given out.
 */
public class SentinelKeys {

	/** Status returned by every call: no key is attached. */
	public static final int NO_KEY_ATTACHED = 3;

	public int SFNTGetLicense(long developerId, byte[] softwareKey, long licenseId, long flags,
			int[] licHandle) {
		return NO_KEY_ATTACHED;
	}

	public int SFNTReadString(int licHandle, long fieldId, StringBuffer value, long length) {
		return NO_KEY_ATTACHED;
	}

	public int SFNTWriteString(int licHandle, long fieldId, String value, long password) {
		return NO_KEY_ATTACHED;
	}

	public int SFNTReleaseLicense(int licHandle) {
		return NO_KEY_ATTACHED;
	}
}
