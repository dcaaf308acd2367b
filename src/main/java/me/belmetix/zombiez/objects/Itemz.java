/*
 * Builds the plugin's kit items as fresh ItemStacks, each with a display name and a one-line lore,
 * which the listeners recognise by name ignoring case. Ammo also gets a random stack size from the
 * shared static Random.
 */
package me.belmetix.zombiez.objects;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.belmetix.zombiez.ZombieZ;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Itemz {
/**
 * The stored plugin is never read, and every item builder is static, so no instance is needed to
 * make items.
 */
@SuppressWarnings("unused")
private ZombieZ plugin;
private static Random random = new Random();

	public Itemz(ZombieZ plugin) {
		this.plugin = plugin;
	}

	// Items
	public static ItemStack bandage() {
		// Each call returns a new stack, so a caller can change or hand out its copy without
		// touching items already given to other players.
		ItemStack is = new ItemStack(Material.PAPER);
		ItemMeta im = is.getItemMeta();
		List<String> il = new ArrayList<String>();
		im.setDisplayName("Bandage");
		il.add("Stops Bleeding Fast");
		im.setLore(il);
		is.setItemMeta(im);
		return is;
	}

	public static ItemStack gun() {
		ItemStack is = new ItemStack(Material.ANVIL);
		ItemMeta im = is.getItemMeta();
		List<String> il = new ArrayList<String>();
		im.setDisplayName("Gun");
		il.add("Zombie Killer");
		im.setLore(il);
		is.setItemMeta(im);
		return is;
	}

	public static ItemStack hatchet() {
		ItemStack is = new ItemStack(Material.IRON_AXE);
		ItemMeta im = is.getItemMeta();
		List<String> il = new ArrayList<String>();
		im.setDisplayName("Hatchet");
		il.add("Chops Headz");
		im.setLore(il);
		is.setItemMeta(im);
		return is;
	}

	public static ItemStack ammo() {
		ItemStack is = new ItemStack(Material.GHAST_TEAR);
		// nextInt(64) + 1 gives an amount from 1 to 64.
		is.setAmount(random.nextInt(64) + 1);
		ItemMeta im = is.getItemMeta();
		List<String> il = new ArrayList<String>();
		im.setDisplayName("ammo");
		il.add("Zombie Bulletz");
		im.setLore(il);
		is.setItemMeta(im);
		return is;
	}
}
