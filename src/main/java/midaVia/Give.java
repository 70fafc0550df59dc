/*
 * Handles the olhodeus command, giving the special item either to the sending player or to an
 * online player named in the first argument, if the sender has the midavia.give permission. Each
 * successful give or reported failure returns true. The paths that only send a plain message
 * return false, so Bukkit also shows the command's usage.
 */
package midaVia;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Give implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// With no arguments, the sender must be a player; the console gets a message and falls
		// through to return false.
		if (args.length == 0) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				if (p.hasPermission("midavia.give")) {
					p.getInventory().addItem(Metodos.OlhosDeus());
					p.sendMessage(Main.mensagens.message("Give"));
					return true;
				} else {
					sender.sendMessage(Main.mensagens.message("Permissao"));
					return true;
				}
			} else
			sender.sendMessage("§6Apenas Jogadores.");
		}
		if (args.length > 0) {
			if (sender.hasPermission("midavia.give")) {
				Player alvo = Bukkit.getPlayer(args[0]);
				// Naming yourself gives the item once without the extra Give Outros report.
				if (alvo == sender) {
					if (sender instanceof Player) {
						alvo.getInventory().addItem(Metodos.OlhosDeus());
						alvo.sendMessage(Main.mensagens.message("Give"));
						return true;
					} else
						sender.sendMessage("§6Nao pode dar items ao console");
				}
				if (alvo != null) {
					alvo.getInventory().addItem(Metodos.OlhosDeus());
					alvo.sendMessage(Main.mensagens.message("Give"));
					// %player% is filled with the typed argument, not the resolved player's name.
					sender.sendMessage(Main.mensagens.message("Give Outros").replaceAll("%player%", args[0]));
					return true;
				}
				// Bukkit.getPlayer returns null for a name matching no online player.
				if (alvo == null) {
					sender.sendMessage(Main.mensagens.message("Player Inexistente").replaceAll("%player%", args[0]));
					return true;
				}
			} else
				sender.sendMessage(Main.mensagens.message("Permissao"));
		}
		return false;
	}
}
