/*
 * Checks that each of the five dongle calls, made with no dongle answering, fails with a
 * DOGException whose code is nonzero and whose message ends with that code.
 */
package p1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class DOGGSMHTest {

	@Test
	void everyCallTurnsTheDongleRefusalIntoDOGException() {
		DOGGSMH dog = new DOGGSMH();
		Executable[] calls = { dog::CallDogCheck, dog::CallDogConvert, dog::CallWriteDog,
				() -> dog.CallReadDog(3, 8), dog::CallGetCurrentNo };
		for (Executable call : calls) {
			DOGException e = assertThrows(DOGException.class, call);
			assertNotEquals(0, e.Error);
			assertEquals("Dog Operation Error " + e.Error, e.getMessage());
		}
		// The read's address and length are expected to stay on the object even though the read
		// itself failed.
		assertEquals(3, dog.DogAddr);
		assertEquals(8, dog.DogBytes);
	}
}
