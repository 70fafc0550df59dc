/*
 * Runs the plugin on the stub server: before each test the generated files are deleted, the
 * classes are loaded fresh, bob joins as operator and ana without, and bob runs /olhodeus so his
 * slot 0 holds the eye. Tests then drive commands, clicks, ticks and quits and check what they
 * leave behind.
 */
package midaVia;

import static org.bukkit.GameMode.*;
import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.*;

import java.nio.file.*;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.junit.*;

import midaVia.APIs.ItemGlow;

public class OlhoDeusTest {

	Bukkit server;
	Player bob, ana;
	Path config = Paths.get("plugins/midaVia/config.yml"), mensagens = Paths.get("plugins/midaVia/Mensagens.yml");

	@Before
	public void iniciar() throws Exception {
		Files.deleteIfExists(config);
		Files.deleteIfExists(mensagens);
		reiniciar();
	}

	/**
	 * Replaces the static stub server so listeners, tasks and players from an earlier load never
	 * carry over into the next one.
	 */
	void reiniciar() throws Exception {
		server = Bukkit.server = new Bukkit();
		server.load("target/classes");
		bob = server.join("bob", true);
		ana = server.join("ana", false);
		server.command(bob, "/olhodeus");
	}

	void recebeu(CommandSender s, String chave) {
		assertEquals(Main.mensagens.message(chave).replace("%player%", "ana"), s.messages.get(s.messages.size() - 1));
	}

	void usar(Action acao) {
		PlayerInteractEvent e = new PlayerInteractEvent();
		e.action = acao;
		server.call(e, bob);
	}

	@Test
	public void iniciaEDesliga() throws Exception {
		server.stop();
		// These counts track how many message keys and console lines the plugin writes; adding
		// either breaks this test.
		assertEquals(10, Files.readAllLines(mensagens).size());
		assertEquals(10, server.console.messages.size());
	}

	@Test
	public void daOlho() {
		recebeu(bob, "Give");
		assertEquals(381, bob.items[0].type.id);
		assertEquals("§5Olho de Deus", bob.items[0].meta.displayName);
		assertEquals("§7Voa como espectador.", bob.items[0].meta.lore.get(0));
		// A new ItemGlow(70) matches the plugin's entry because enchantments in the stub compare
		// by id.
		assertEquals(1, (int) bob.items[0].meta.enchants.get(new ItemGlow(70)));
		server.command(ana, "/olhodeus");
		recebeu(ana, "Permissao");
		server.command(server.console, "/olhodeus");
		assertEquals("§6Apenas Jogadores.", server.console.messages.get(5));
	}

	@Test
	public void daOlhoAOutro() {
		// Ana lacks permission, so only the console's command may give her the eye, and exactly
		// one of it.
		server.command(ana, "/olhodeus ana");
		server.command(server.console, "/olhodeus ana");
		recebeu(server.console, "Give Outros");
		recebeu(ana, "Give");
		assertEquals(1, ana.items[0].amount);
		server.quit(ana);
		server.command(server.console, "/olhodeus ana");
		recebeu(server.console, "Player Inexistente");
	}

	@Test
	public void usaOlho() {
		server.command(bob, "/olhodeus");
		usar(LEFT_CLICK_AIR);
		usar(RIGHT_CLICK_BLOCK);
		recebeu(bob, "Ativado");
		usar(RIGHT_CLICK_AIR);
		recebeu(bob, "Interagir Olho Ativado");
		// With the default Duracao of 10 the eye lasts 200 ticks: still active after 199, ended by
		// the 200th.
		server.tick(199);
		assertEquals("ActionBar: §6Olho de Deus Ativado", bob.messages.get(4));
		assertEquals(SPECTATOR, bob.gameMode);
		server.tick(1);
		recebeu(bob, "Desativado");
		assertTrue(bob.messages.contains("ActionBar: §6Olho de Deus Desativado"));
		assertEquals(SURVIVAL, bob.gameMode);
		// The option just before Duracao is true by default and sends the player to spawn;
		// configuracoesEditadas sets it false.
		assertSame(server.spawn, bob.location);
		usar(RIGHT_CLICK_AIR);
		recebeu(bob, "Ativado");
	}

	@Test
	public void bloqueiaEnquantoAtivo() {
		usar(RIGHT_CLICK_AIR);
		server.command(bob, "/olhodeus");
		recebeu(bob, "Comando Olho Ativado");
		for (Event e : new Event[]{new AsyncPlayerChatEvent(), new PlayerInteractEvent(), new PlayerPickupItemEvent(),
				new PlayerDropItemEvent(), new PlayerArmorStandManipulateEvent(), new InventoryClickEvent(), new EntityDamageEvent()}) {
			assertFalse(server.call(e, ana));
			assertTrue(server.call(e, bob));
		}
	}

	@Test
	public void saiComOlhoAtivo() {
		server.command(bob, "/olhodeus");
		usar(RIGHT_CLICK_AIR);
		server.quit(bob);
		assertNull(bob.items[0]);
		assertEquals(SURVIVAL, bob.gameMode);
		assertSame(server.spawn, bob.location);
		assertFalse(server.call(new PlayerDropItemEvent(), bob));
	}

	@Test
	public void configuracoesEditadas() throws Exception {
		// The replace needs this exact text in the saved config; if it differs, the file stays
		// unedited and the later asserts fail.
		Files.write(config, new String(Files.readAllBytes(config)).replace("true\nDuracao: 10", "false\nDuracao: 1").getBytes());
		Files.write(mensagens, "Permissao: '&cSem'\n".getBytes());
		reiniciar();
		server.command(ana, "/olhodeus");
		assertEquals("§cSem", ana.messages.get(0));
		Object antes = bob.location;
		usar(RIGHT_CLICK_AIR);
		// Moving bob away shows that, with the option false, ending the 20-tick eye returns him to
		// where he was before activating it.
		bob.teleport(null);
		server.tick(20);
		assertSame(antes, bob.location);
	}
}
