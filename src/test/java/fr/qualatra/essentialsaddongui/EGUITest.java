/*
 * Tests drive the plug-in end to end. Each test first calls start, which builds a Server from a
 * YAML string; that Server enables the plug-in from plugin.yml. Later lines go through server.run
 * as the first listed player. Each run returns that player's logged messages, issued commands and
 * teleports, then the open inventory as "slot MATERIAL xN name [lore]" lines, so most checks match
 * a prefix of that text.
 */
package fr.qualatra.essentialsaddongui;

import static org.junit.Assert.*;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class EGUITest {
	/**
	 * The players map is left open, so each test adds "}" or more players; Admin comes first and
	 * is therefore the player that run acts as.
	 */
	static final String ADMIN = "players: {Admin: {permissions: [egui.*]}";
	Server server;

	/**
	 * Every test must call this before server.run, since it replaces the server that Bukkit's
	 * static accessors return.
	 */
	String start(String data, String line) throws Exception {
		server = new Server(new Yaml().load(data));
		return server.run(line);
	}

	/**
	 * Clicking slot 1 only logs the command, because the list commands are not declared in
	 * plugin.yml and so are never run here.
	 */
	void assertOpens(String data, String list, String entries, String command) throws Exception {
		assertTrue(start(data, "/egui " + list)
				.startsWith("inventory " + list + "\n" + entries));
		assertTrue(server.run("click 1").startsWith("Admin issued server command: /" + command + "\n"));
	}

	@Test
	public void adminListsOpenSortedAndClickRunsTheirCommand() throws Exception {
		// The sort is case-sensitive, so the upper-case 'A' comes first and the order is Amy, bob,
		// zed, which puts bob in slot 1.
		assertOpens(ADMIN + "}\nbanned: [zed, Amy, bob]", "BanList",
				"0 SKULL_ITEM x1 Amy\n1 SKULL_ITEM x1 bob\n2 SKULL_ITEM x1 zed\n", "unban bob");
		// The addresses sort as text, so "198..." precedes "203...", and slot 1 holds 203.0.113.9.
		assertOpens(ADMIN + "}\nipbans: [203.0.113.9, 198.51.100.4]", "BanIPList",
				"0 NAME_TAG x1 198.51.100.4\n1 NAME_TAG x1 203.0.113.9\n", "unbanip 203.0.113.9");
		// Eve and Admin lack the flag and are left out; the "45 " proves that nothing else sits
		// before the filler row.
		assertOpens(ADMIN + ", zed: {muted: true}, Bob: {muted: true}, Eve: {}}",
				"MuteList", "0 SKULL_ITEM x1 Bob\n1 SKULL_ITEM x1 zed\n45 ", "mute zed");
		assertOpens(ADMIN + ", zed: {jailed: true}, Bob: {jailed: true}, Eve: {}}",
				"JailPlayerList", "0 SKULL_ITEM x1 Bob\n1 SKULL_ITEM x1 zed\n45 ", "unjail zed");
	}

	@Test
	public void adminListsNeedExactlyEguiStar() throws Exception {
		// Bob holds egui.BanList and egui but not egui.*, and the empty first line prints nothing,
		// so any output below would come from the lists.
		start("players: {Bob: {permissions: [egui.BanList, egui]}}\nbanned: [x]\njails: {cell: [1, 2, 3]}", "");
		for (String list : new String[] { "BanList", "BanIPList", "JailList", "MuteList", "JailPlayerList" }) {
			assertEquals("", server.run("/egui " + list));
		}
	}

	@Test
	public void warpsListShowsPermittedWarpsSortedAndWarpsOnClick() throws Exception {
		// A holds three of the four warp nodes, so "hidden" is dropped, and the case-sensitive
		// sort gives C, a, b.
		String out = start("players: {A: {permissions: [essentials.warps.b, essentials.warps.C, essentials.warps.a]}}\n"
				+ "warps: [b, C, a, hidden]", "/egui WarpsList");
		assertTrue(out.startsWith("inventory WarpsList\n0 COMPASS x1 C\n1 COMPASS x1 a\n2 COMPASS x1 b\n45 "));
		assertTrue(out.contains("Total Warps: §a3]"));
		assertTrue(server.run("click 2").startsWith("A issued server command: /warp b\n"));
	}

	@Test
	public void warpsListPagesOverPermittedWarpsOnly() throws Exception {
		// The lists of 50 warps (w10 to w59) omit the nodes for w15, w30 and w54, which leaves 47
		// permitted warps. The leading "x" avoids a leading comma, and warp x has no node.
		StringBuilder warps = new StringBuilder(), perms = new StringBuilder();
		for (int i = 0; i < 50; i++) {
			warps.append(", w").append(i + 10);
			perms.append(i == 5 || i == 20 || i == 44 ? "" : ", essentials.warps.w" + (i + 10));
		}
		String page1 = start("players: {A: {permissions: [x" + perms + "]}}\nwarps: [x" + warps + "]", "/egui WarpsList");
		// Page 1 holds the first 45 permitted warps: w10 to w57 is 48 names, minus three skipped,
		// so slot 44 holds w57.
		assertTrue(page1.contains("\n44 COMPASS x1 w57\n45 ") && page1.contains("Total Warps: §a47]"));
		assertTrue(server.run("click 53").startsWith("inventory WarpsList\n0 COMPASS x1 w58\n1 COMPASS x1 w59\n45 PAPER"));
	}

	@Test
	public void homeListHomesOnClick() throws Exception {
		// HomeList asks for no permission node, and homes sort as A, b, so slot 1 homes to b.
		assertTrue(start("players: {A: {homes: [b, A]}}", "/egui HomeList")
				.startsWith("inventory HomeList\n0 WOOD_DOOR x1 A\n1 WOOD_DOOR x1 b\n45 "));
		assertTrue(server.run("click 1").startsWith("A issued server command: /home b\n"));
	}

	@Test
	public void kitListShowsOnlyHeldKitsAndKitsOnClick() throws Exception {
		// Only the kits that A holds a node for appear, so starter is left out and the upper-case
		// Tools sorts before vip.
		String out = start("players: {A: {permissions: [essentials.kits.vip, essentials.kits.Tools]}}\n"
				+ "kits: [vip, starter, Tools]", "/egui KitList");
		assertTrue(out.startsWith("inventory KitList\n0 IRON_PICKAXE x1 Tools\n1 IRON_PICKAXE x1 vip\n45 "));
		assertTrue(server.run("click 1").startsWith("A issued server command: /kit vip\n"));
	}

	@Test
	public void jailListTeleportsToTheClickedJail() throws Exception {
		// The inventory's title is JailsList, not the subcommand's name, and clicking cell
		// teleports at once instead of issuing a command.
		assertTrue(start("players: {A: {permissions: [egui.*]}}\njails: {cell: [10, 64, -5], Tower: [1, 2, 3]}",
				"/egui JailList").startsWith("inventory JailsList\n0 IRON_FENCE x1 Tower\n1 IRON_FENCE x1 cell\n45 "));
		assertTrue(server.run("click 1").startsWith("teleported to 10.0 64.0 -5.0\n"));
	}

	@Test
	public void pagingShowsTheRestAndGoesBack() throws Exception {
		// The 47 homes h00 to h46 are zero-padded, so their text sort matches number order across
		// the page break.
		StringBuilder homes = new StringBuilder("h00");
		for (int i = 1; i < 47; i++) {
			homes.append(", h").append(i < 10 ? "0" + i : "" + i);
		}
		String page1 = start("players: {A: {homes: [" + homes + "]}}", "/egui HomeList");
		// Page 1 has no Last Page, so slot 45 holds filler.
		assertTrue(page1.contains("\n44 WOOD_DOOR x1 h44\n45 STAINED_GLASS_PANE"));
		assertTrue(page1.contains("\n53 PAPER x1 Next Page [§6Current Page: §a1, §6Total Homes: §a47]"));
		String page2 = server.run("click 53");
		assertTrue(page2.startsWith("inventory HomeList\n0 WOOD_DOOR x1 h45\n1 WOOD_DOOR x1 h46\n"
				+ "45 PAPER x1 Last Page [§6Current Page: §a2, §6Total Homes: §a47]\n46 STAINED_GLASS_PANE"));
		// Clicking the filler changes nothing, and Last Page restores page 1 exactly.
		assertEquals(page2, server.run("click 46"));
		assertEquals(page1, server.run("click 45"));
	}

	@Test
	public void onlyClicksOnGuiItemsAreCancelledAndHandedOn() throws Exception {
		// A's own compass lies in the player's slot 0, which is raw slot 54 after the 54 GUI
		// slots.
		String gui = start("players: {A: {permissions: [essentials.kits.k], items: [COMPASS]}}\nkits: [k]", "/egui KitList");
		// The kit item is still listed after the click, so the click was cancelled.
		assertEquals("A issued server command: /kit k\n" + gui, server.run("click 0"));
		assertEquals(gui, server.run("click 5"));
		assertEquals(gui, server.run("click 54"));
		Player p = Bukkit.getOnlinePlayers().iterator().next();
		Inventory chest = Bukkit.createInventory(() -> null, 9, "Chest");
		chest.addItem(new ItemStack(Material.PAPER));
		// The chest's holder is not a GUI, so the click goes through and the paper is removed.
		p.openInventory(chest);
		assertEquals("inventory Chest\n", server.run("click 0"));
	}

	@Test
	public void eguiWithoutListMessagesOnlyPlayers() throws Exception {
		// A bare /egui from a player opens nothing and sends one message.
		assertEquals("message: \n", start("players: {A: {}}", "/egui"));
		// A sender that is not a player fails the test if it receives any message.
		server.getPluginCommand("egui").execute(message -> fail(message), "egui", new String[0]);
	}

	@Test
	public void tabCompletesTheListNames() throws Exception {
		// The trailing space splits into an empty argument, which matches every name in the
		// array's order.
		assertEquals("completions: [WarpsList, BanList, BanIPList, JailList, MuteList, JailPlayerList, HomeList, KitList]\n",
				start("players: {A: {}}", "tab /egui "));
		assertEquals("completions: [JailList, JailPlayerList]\n", server.run("tab /egui ja"));
		// A second argument gets no completions.
		assertEquals("completions: []\n", server.run("tab /egui JailList "));
	}
}
