// Minecraft stand-in.
package net.minecraft.server.v1_8_R3;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class IChatBaseComponent {

	public String text;

	public static class ChatSerializer {

		public static IChatBaseComponent a(String json) {
			IChatBaseComponent component = new IChatBaseComponent();
			// Keeps only the top-level text, unlike Minecraft's full component parse.
			component.text = (String) new Yaml().<Map<?, ?>>load(json).get("text");
			return component;
		}
	}
}
