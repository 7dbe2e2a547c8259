/*
 * Prints the fixed version string 1.008 to standard output when run.
 */
package air.com.jigsawpuzzlequest;

public class GetVersionCode {
	public static void main(String[] args) {
		System.out.println("1.008");
	}
}
