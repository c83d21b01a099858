/*
 * Runs the stub server once with players Al, Bob, Mod (holding the reportmsg permission) and Op
 * (operator), sends a series of report commands, and checks the captured output for usage,
 * refusal, confirmation and staff-alert lines.
 */
package ziix.zreport;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Bukkit;
import org.junit.*;

public class ZReportTest {
	static String out;

	@BeforeClass
	public static void start() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Output must be captured before main runs, because every stub message goes to standard
		// output.
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		Bukkit.main(new String[] {"Al Bob Mod:zreport.reportmsg Op:op", "Al /report", "Al /report al", "Al /report AL x", "Al /report Dan", "Al /report Dan x", "Al /report Bob", "Al /report bob a b", "CONSOLE /report Bob c"});
		// Clock times differ between runs, so each hh:mm becomes the word time.
		out = bytes.toString("UTF-8").replaceAll("\\d\\d:\\d\\d", "time");
	}

	@Test
	public void enablesAndAnswersReport() {
		assertTrue(out.startsWith("Al <- §c/report <player> <reason>\n"));
	}

	@Test
	public void refusesWithConfigMessages() {
		assertTrue(out.contains("\nAl <- §cNot yourself\nAl <- §cNot yourself\nAl <- §cDan is offline\nAl <- §cDan is offline\nAl <- §cGive a reason\n"));
	}

	@Test
	public void confirmsToSender() {
		assertTrue(out.contains("\nAl <- §aReported Bob: a b [time]\n"));
		assertTrue(out.contains("\nCONSOLE <- §aReported Bob: c [time]\n"));
	}

	@Test
	public void alertsStaffOnly() {
		// Only Mod and Op receive the alert and teleport link, between Al's confirmation and the
		// console's report.
		assertTrue(out.contains("b [time]\nMod <- §cAl reported Bob: a b [time]\nMod <- §f§eTeleport to Bob [click: /tp Bob]\nOp <- §cAl reported Bob: a b [time]\nOp <- §f§eTeleport to Bob [click: /tp Bob]\nCONSOLE"));
	}
}
