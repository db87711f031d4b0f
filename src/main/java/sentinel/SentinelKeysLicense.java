package sentinel;

/**
 * Field IDs and key data passed to the license calls in SFNTReader.
 */
public class SentinelKeysLicense {

 // Public constants:
 public final long  LICENSEID = 34378;

 public final long  DEVELOPERID = 0xe0fb8aea;

 // Field ID of the stored date string
 public final long  SP_DATE_STRING = 60;

 // Field ID of the stored user string
 public final long  SP_USER_STRING = 51;

 public final short SP_SOFTWARE_KEY_LEN = 112;

 public byte SOFTWARE_KEY[];

 public SentinelKeysLicense() {
   // Placeholder: the project's software key bytes go here.
   SOFTWARE_KEY = new byte[ 112 ];
 }

}
