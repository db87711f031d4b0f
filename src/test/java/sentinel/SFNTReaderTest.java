/*
 * Runs the key's read and write jobs in child JVMs, because they end the process, and checks that
 * each exits with code 1 after printing the key's refusal.
 */
package sentinel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SFNTReaderTest {
	private static final String REFUSAL = "Failed to get license. Return code:";

	@Test
	void readEndsAtTheKeysRefusal() throws Exception {
		ChildProcess child = ChildProcess.run(SFNTReader.class, "");
		assertEquals(1, child.exitCode, child.output);
		assertTrue(child.output.contains(REFUSAL), child.output);
	}

	@Test
	void writePromptsTwiceThenEndsAtTheKeysRefusal() throws Exception {
		// Two answer lines go to standard input, one for each prompt the write job shows before it
		// asks the key.
		ChildProcess child = ChildProcess.run(WriteMain.class, "2026/12/31\nalice\n");
		assertEquals(1, child.exitCode, child.output);
		assertTrue(child.output.contains(SFNTReader.PROD_NAME_STR + SFNTReader.VERSION_STR), child.output);
		// Stripping drops the trailing newline, so the text after the last newline is the final
		// printed line, which must begin with the refusal.
		String last = child.output.strip();
		assertTrue(last.substring(last.lastIndexOf('\n') + 1).startsWith(REFUSAL), child.output);
	}

	/** Starts the write job as a calling program does. */
	static class WriteMain {
		public static void main(String[] args) {
			new SFNTReader().writeDogInfo();
		}
	}
}
