/*
 * Each test feeds a script to run, which builds a new Server, replays the shared joins and grants
 * and then the test's own lines, and returns everything printed as one UTF-8 string. The expected
 * text is built from broadcast and TAG, so any change to the plug-in's prefix, colour codes or
 * star rendering must also be made here.
 */
package org.ellerel.rwanted;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.junit.Test;

/**
 * Drives the stand-in server as the start does: console lines in, printed lines out. Admin holds
 * every command permission, Bob none, and Bob stands at 10 64 -5.
 */
public class RWantedTest
{
	private static final String TAG = "§8[§2RWanted§8] ";
	/**
	 * The denial prefix differs from TAG: it has no space after the bracket and a §4 before
	 * "Error", so it is spelled out in full.
	 */
	private static final String DENIED = "[Bob] §8[§2RWanted§8]§4 Error : §cYou don't have permission\n";

	private static String run(String... lines) throws Exception
	{
		// Players must join before any line names them, because handle prints an unknown-player
		// line otherwise; Bob gets no grants at all.
		List<String> all = new ArrayList<>(Arrays.asList("join Admin", "join Bob 10 64 -5"));
		for (String node : new String[] { "add", "remove", "level", "list", "find" })
			all.add("perm Admin wanted." + node);
		all.addAll(Arrays.asList(lines));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// The § signs and stars are not ASCII, so the stream encodes in UTF-8 and the bytes are
		// decoded with the same charset on return.
		Server server = new Server(new PrintStream(bytes, true, "UTF-8"));
		for (String line : all)
			server.handle(line);
		return bytes.toString("UTF-8");
	}

	/**
	 * Example: broadcast("Wanted Level §e✰§f✰✰✰✰§c ") is the line for level 1, with one yellow
	 * star and four white ones.
	 */
	private static String broadcast(String rest)
	{
		return "[broadcast] " + TAG + "§4Bob §c" + rest + "\n";
	}

	@Test
	public void wsetReplacesTheLevelAndIgnoresTheLevelAlreadyHeld() throws Exception
	{
		// Repeating wset Bob 1 while Bob already holds level 1 prints nothing, so only two
		// broadcasts come before the wlevel reply.
		assertEquals(broadcast("Wanted Level §e✰✰✰§f✰✰§c ") + broadcast("Wanted Level §e✰§f✰✰✰✰§c ")
				+ "[Admin] " + TAG + "§4Bob§c Level is §e✰§f✰✰✰✰\n",
				run("Admin /wset Bob 3", "Admin /wset Bob 1", "Admin /wset Bob 1", "Admin /wlevel Bob"));
	}

	@Test
	public void wremoveClearsMarkerAndLevel() throws Exception
	{
		// The second wremove prints nothing, and an empty list still prints its header with a
		// trailing space.
		assertEquals(broadcast("Wanted Level §e✰✰§f✰✰✰§c ") + "[Admin] " + TAG + "§aSuccessfully §4Bob§a cleared\n"
				+ "[Admin] " + TAG + "§4Bob§a is not Wanted\n" + "[Admin] " + TAG + "§4Wanted List » §c \n",
				run("Admin /wset Bob 2", "Admin /wremove Bob", "Admin /wremove Bob", "Admin /wlevel Bob", "Admin /wlist"));
	}

	@Test
	public void wlevelNeedsTheWantedMarker() throws Exception
	{
		// Holding wanted.w2 alone reads as not Wanted; after wanted.w is granted, the level shown
		// is two. Asking about Nobody prints nothing.
		assertEquals("[Admin] " + TAG + "§4Bob§a is not Wanted\n" + "[Admin] " + TAG + "§4Bob§c Level is §e✰✰§f✰✰✰\n",
				run("perm Bob wanted.w2", "Admin /wlevel Bob", "perm Bob wanted.w", "Admin /wlevel Bob", "Admin /wlevel Nobody"));
	}

	@Test
	public void wlistNamesEveryMarkedPlayer() throws Exception
	{
		// Carol's wset 7 broadcasts nothing yet she is listed; names follow join order, each
		// followed by ", ". The /wlist with an argument prints nothing.
		assertEquals(broadcast("Wanted Level §e✰§f✰✰✰✰§c ") + "[Admin] " + TAG + "§4Wanted List » §c Bob, Carol, \n",
				run("join Carol", "Admin /wset Bob 1", "Admin /wset Carol 7", "Admin /wlist", "Admin /wlist Bob"));
	}

	@Test
	public void wfindPointsTheCompassAtAWantedPlayer() throws Exception
	{
		// The compass line carries Bob's join coordinates printed as doubles, and it comes before
		// the plug-in's reply.
		assertEquals(broadcast("Wanted Level §e✰✰§f✰✰✰§c ") + "[Admin compass] 10.0 64.0 -5.0\n"
				+ "[Admin] " + TAG + "§aTarget is not tracking ...\n",
				run("Admin /wset Bob 2", "hold Admin COMPASS", "Admin /wfind Bob"));
	}

	@Test
	public void wfindErrors() throws Exception
	{
		String error = "[Admin] §8[§2RWanted§8]§4 Error : §c";
		// The compass check comes first, then the missing name. A known but unmarked player and an
		// unknown name both get the same error.
		assertEquals(error + "Compass is not detected\n" + error + "Please provide player name\n"
				+ "[Admin] " + TAG + "§4Error: §cTarget is not Wanted\n" + "[Admin] " + TAG + "§4Error: §cTarget is not Wanted\n",
				run("Admin /wfind Bob", "hold Admin COMPASS", "Admin /wfind", "Admin /wfind Bob", "Admin /wfind Nobody"));
	}

	@Test
	public void commandsRefuseASenderWithoutPermission() throws Exception
	{
		// Five commands give four denials, because Bob's /wlist prints nothing.
		assertEquals(DENIED + DENIED + DENIED + DENIED,
				run("Bob /wset Admin 1", "Bob /wremove Admin", "Bob /wlevel Admin", "Bob /wfind Admin", "Bob /wlist"));
	}

	@Test
	public void eachKillRaisesTheKillerUpToFive() throws Exception
	{
		// Six kills give five level broadcasts and then the last-degree line; the third broadcast
		// has no trailing space. The death with no killer leaves level 5 unchanged.
		assertEquals(broadcast("Wanted Level §e✰§f✰✰✰✰§c ") + broadcast("Wanted Level §e✰✰§f✰✰✰§c ")
				+ broadcast("Wanted Level §e✰✰✰§f✰✰§c") + broadcast("Wanted Level §e✰✰✰✰§f✰§c ")
				+ broadcast("Wanted Level §e✰✰✰✰✰§c ") + broadcast("Wanted reached the last degree")
				+ "[Admin] " + TAG + "§4Bob§c Level is §e✰✰✰✰✰\n",
				run("death Admin Bob", "death Admin Bob", "death Admin Bob", "death Admin Bob", "death Admin Bob",
						"death Admin Bob", "death Bob", "Admin /wlevel Bob"));
	}

	@Test
	public void placeholdersShowTheLevel() throws Exception
	{
		// The unknown key rwanted_nope stays as typed. Admin, who was never set, shows five white
		// stars and 0.
		assertEquals(broadcast("Wanted Level §e✰✰✰✰§f✰§c ") + "[papi] §e✰✰✰✰§f✰ 4 %rwanted_nope%\n" + "[papi] §f✰✰✰✰✰ 0\n",
				run("Admin /wset Bob 4", "papi Bob %rwanted_wshow% %rwanted_wlength% %rwanted_nope%",
						"papi Admin %rwanted_wshow% %rwanted_wlength%"));
	}
}
