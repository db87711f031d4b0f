package sentinel;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * Runs a main class in a child JVM with this test's class path, since the jobs end in System.exit.
 */
final class ChildProcess {
	final int exitCode;
	final String output;

	private ChildProcess(int exitCode, String output) {
		this.exitCode = exitCode;
		this.output = output;
	}

	static ChildProcess run(Class<?> mainClass, String input) throws Exception {
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
				mainClass.getName()).redirectErrorStream(true).start();
		process.getOutputStream().write(input.getBytes(StandardCharsets.UTF_8));
		process.getOutputStream().close();
		String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		return new ChildProcess(process.waitFor(), output);
	}
}
