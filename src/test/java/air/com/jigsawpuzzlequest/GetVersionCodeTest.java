/*
 * Checks that GetVersionCode.main prints exactly the version line by capturing System.out into a
 * buffer.
 */
package air.com.jigsawpuzzlequest;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class GetVersionCodeTest {
	@Test
	public void printsVersion() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out));
		GetVersionCode.main(new String[0]);
		// Restores the real stream before asserting, so later output goes to the console again.
		System.setOut(old);
		assertEquals("1.008\n", out.toString());
	}
}
