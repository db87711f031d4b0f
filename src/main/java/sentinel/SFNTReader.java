/*
 * Reads and writes two string fields, a date and a user, in a license through the SentinelKeys
 * API. Both methods follow the same order: get a license handle into the one-element licHandle
 * array, pass that handle to the string calls, then release it. readDogInfo keeps what it reads in
 * the user and date fields that the getters return, with the date held as epoch milliseconds in
 * decimal text. writeDogInfo reads two lines from standard input and stores the date as epoch
 * milliseconds, the form readDogInfo accepts without parsing. main runs only the read.
 */
package sentinel;

import Safenet.SentinelKeys;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Date;

public class SFNTReader {

    // Setup strings:
    public static final String HDR_DEMO_PROG_STR =
        "\n      Demonstration Program\n";
    
    public static final String PROD_NAME_STR =  "         Sentinel Keys ";
   
    public static final String VERSION_STR = "1.2.0";
    
    public static final String COPYRIGHT_STR =  "       Copyright (C) 2007 SafeNet, Inc." + "\n\n";

    public static final String ADD_BAR0     = "\r Status: Cycle number   :";
    public static final String ADD_BAR1     = "\r Status: Cycle number   :";
    public static final String ADD_BAR2     = "\r Status: Cycle number   :";
    public static final String LEASEDEMO_CLEAN = "\n";

    /**
     * Both start empty and change only in readDogInfo; if the user read fails, date has already
     * been replaced while user keeps its old value.
     */
    private String user = "";
    private String date = "";
    
    public void setUser(String user) {
		this.user = user;
	}
    public void setDate(String date) {
		this.date = date;
	}
    
    public String getUser() {
		return user;
	}
    public String getDate() {
		return date;
	}
    
    /**
     * Gets a license, reads the date and user fields, then releases the handle. A nonzero license
     * status ends the process with code 1; a nonzero read status is printed and ends the read.
     */
    public void readDogInfo() {
    	   // The capacity and stringLen share this value, so each read is offered at most 256
    	   // characters.
    	   final  int MAX_STRING_LENGTH = 256;
          StringBuffer readDateStringValue = new StringBuffer(MAX_STRING_LENGTH);
          StringBuffer readUserStringValue = new StringBuffer(MAX_STRING_LENGTH);
          long stringLen = MAX_STRING_LENGTH;
          // A one-element array lets SFNTGetLicense hand the new handle back to the caller.
          int licHandle[] = new int[1];
          // Written with the same literal as SentinelKeysLicense.DEVELOPERID, which is not
          // referenced here.
          final long devID = 0xe0fb8aea;
          long flags = 0;
          /* declare support objects */
          final SentinelKeysLicense objSntlKeyLic = new SentinelKeysLicense();
          final SentinelKeys objSntlKey = new SentinelKeys();

          int status = 0;
          
            /* generate license key */
            flags = 2080;
            
            status = objSntlKey.SFNTGetLicense(devID,
                                               objSntlKeyLic.SOFTWARE_KEY,
                                               objSntlKeyLic.LICENSEID,
                                               flags,
                                               licHandle);
            // Exiting here, before the try, keeps the finally block from releasing a handle that
            // was never granted.
            if (status != 0) {
                System.out.println("\nFailed to get license. Return code:" + status);
                System.exit(1);
            }
          // From here on the handle is valid, so the finally release runs on the early returns and
          // also when date parsing throws.
          try {
            /* read string from the key */
            status = objSntlKey.SFNTReadString(licHandle[0],
                                               objSntlKeyLic.SP_DATE_STRING,
                                               readDateStringValue,
                                               stringLen);
            if (status != 0) {
                System.out.println("\nFailed to read date. Return code:" + status);
                return;
            }
            // Epoch milliseconds, as writeDogInfo stores them, are taken as they are; other text is
            // parsed as a date, with dashes made slashes first.
            String dateText = readDateStringValue.toString();
            // Digits-only text such as 1000 becomes new Date(1000L); an empty string does not
            // match and reaches Date(String), which throws IllegalArgumentException, as it does
            // for any text it cannot parse, and digit runs past the long range make parseLong
            // throw NumberFormatException.
            Date dt = dateText.matches("\\d+") ? new Date(Long.parseLong(dateText))
                                                : new Date(dateText.replaceAll("-", "/"));
           
            // Stored back as millisecond text, so the 1000 example gives "1000" whichever branch
            // parsed it.
            date = dt.getTime() + "";
            
            /* read string from the key */
            status = objSntlKey.SFNTReadString(licHandle[0],
                                                objSntlKeyLic.SP_USER_STRING,
                                                readUserStringValue,
                                                stringLen);
            if (status != 0) {
                System.out.println("\nFailed to read user. Return code:" + status);
                return;
            }
            
            // Kept as the key returned it, with no trimming, and possibly empty.
            user = readUserStringValue.toString();
          } finally {
            /* release the license key */
            status = objSntlKey.SFNTReleaseLicense(licHandle[0]);
          }

    }
    
    /**
     * Prompts for a date and a user, writes both into the license, then reads them back and prints
     * each status and value. It ends without writing when the input ends or cannot be read.
     */
    public void writeDogInfo(){

         final  int MAX_STRING_LENGTH = 256;
       StringBuffer readDateStringValue = new StringBuffer(MAX_STRING_LENGTH);
       StringBuffer readUserStringValue = new StringBuffer(MAX_STRING_LENGTH);
       String writeDateStringValue = "";
       String writeUserStringValue = "";
       long stringLen = MAX_STRING_LENGTH;
       long writePassword = 1;
       int licHandle[] = new int[1];
       final long devID = 0xe0fb8aea;
       long flags = 0;
       String userInput = null;
       /* declare support objects */
       final SentinelKeysLicense objSntlKeyLic = new SentinelKeysLicense();
       final SentinelKeys objSntlKey = new SentinelKeys();
       
       // The banner is printed before any input is read.
       System.out.println(HDR_DEMO_PROG_STR +PROD_NAME_STR + VERSION_STR);
       System.out.println(COPYRIGHT_STR);

       System.out.println("\n\ufffd\ufffd\ufffd\ufffd\ufffd\ube77\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd:");
       // One BufferedReader serves both prompts, so input it buffers past the first line is still
       // there for the second.
       InputStreamReader inptStrmRdr = new InputStreamReader(System.in);
       BufferedReader bufRdr = new BufferedReader(inptStrmRdr);
       try {
	userInput = bufRdr.readLine();
	} catch (IOException e) {
		System.out.println("Error");
		return;
	}
       // A null line means standard input has ended; returning here happens before any license is
       // requested.
       if (userInput == null) {
           return;
       }
       // Parsed by Date(String) without the dash-to-slash step readDogInfo applies; text it cannot
       // parse throws IllegalArgumentException before any license is taken.
       Date litDate = new Date(userInput);
       // Saved as epoch milliseconds in text, which matches the digits-only branch in readDogInfo.
       writeDateStringValue = litDate.getTime()+"";
       
       System.out.println("\n\ufffd\ufffd\ufffd\ufffd\ufffd\ube77\ufffd\ufffd\ufffd\ufffd\ufffd\u00fb\ufffd\ufffd\ufffd:");
       try {
		userInput = bufRdr.readLine();
		} catch (IOException e) {
			System.out.println("Error");
			return;
		}
       if (userInput == null) {
           return;
       }
       // The user line is written exactly as typed.
       writeUserStringValue = userInput;
       
       int status = 0;
             /* generate license key */
       flags = 32;
             status = objSntlKey.SFNTGetLicense(devID,
                                                objSntlKeyLic.SOFTWARE_KEY,
                                                objSntlKeyLic.LICENSEID,
                                                flags,
                                                licHandle);
             if (status != 0) {
                 System.out.println("\nFailed to get license. Return code:" +
                                    status);
                 // Exits before any write, so neither field changes on this path.
                 System.exit(1);
             }

          // The user field is written before the date; each status is only printed, so the
          // remaining writes and reads run even after a failed write.
          status = objSntlKey.SFNTWriteString(licHandle[0],
                                                 objSntlKeyLic.SP_USER_STRING,
                                                 writeUserStringValue, writePassword);
          System.out.println("1:" +status );
          
          status = objSntlKey.SFNTWriteString(licHandle[0], objSntlKeyLic.SP_DATE_STRING, writeDateStringValue, writePassword);
          System.out.println("2:" +status);
          /* read string from the key */
          status = objSntlKey.SFNTReadString(licHandle[0],
                                             objSntlKeyLic.SP_DATE_STRING,
                                             readDateStringValue,
                                             stringLen);
          System.out.println("[date]:" +readDateStringValue);
          /* read string from the key */
          status = objSntlKey.SFNTReadString(licHandle[0],
                                             objSntlKeyLic.SP_USER_STRING,
                                             readUserStringValue,
                                             stringLen);
           // The read statuses are not checked before printing, so this line appears whatever the
           // read returned.
           System.out.println("[user]:" +readUserStringValue);
          /* release the license key */
          status = objSntlKey.SFNTReleaseLicense(licHandle[0]);
    }
	
    /**
     * Only the read runs, and it prints nothing on success; the values stay in sf for its getters.
     */
    public static void main(String[] args) {
    	SFNTReader sf = new SFNTReader();
    	sf.readDogInfo();
	}
}
