import p1.DOGException;
import p1.DOGGSMH;
import sentinel.SFNTReader;

/**
 * Uses the dongle library as a calling program does, then the key's write job.
 * Run after the build: java -cp target/classes example/Example.java
 */
public class Example {
	public static void main(String[] args) {
		DOGGSMH dog = new DOGGSMH();
		try {
			dog.CallDogCheck();
			System.out.println("Read: " + dog.CallReadDog(0, 8));
		} catch (DOGException e) {
			System.out.println(e.getMessage() + " (Error " + e.Error + ")");
		}
		new SFNTReader().writeDogInfo();
	}
}
