/*
 * Runs an arena plugin on Bukkit, with one class acting as both the plugin and a listener;
 * onEnable registers it and DeathListener so the handlers below receive events. onCommand picks an
 * /ffa subcommand from args[0] and turns it into config edits, teleports or kit handouts, and also
 * answers /report. Arena and spawn positions live in the plugin config: setarena and setspawn
 * write a world name plus x, y, z, and join, leave and the join handler read them back. Sign
 * handlers rewrite marked signs and, on right-click, run /ffa or /ffa stats as the clicking
 * player. The static file and cfg hold a separate stats YAML that saveFile writes.
 */
package FFA;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import utils.Messages;

public class Main extends JavaPlugin implements Listener{
	
	private Main plugin;
	static FileConfiguration config;
	
	public static String prefix = "\ufffd\ufffd\ufffd\ufffd5Stats \ufffd\ufffd\ufffd\ufffd7| \ufffd\ufffd\ufffd\ufffd3";
	
	
	/**
	 * Relative to the server's working directory, so this is plugins/Stats/Stats.yml; static
	 * fields initialize in textual order, so file is set before cfg further down loads from it.
	 */
	public static File file = new File("plugins/Stats", "Stats.yml");
	
	
	//---SAVE STATS-----//
	
			public static void saveFile(){
				// Writes all of cfg to Stats.yml in one go; an IOException is only printed, so the
				// caller is never told that a save failed.
				try {
					cfg.save(file);
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
	
	//---plugin---//
	
	@Override
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "-------------------------------");
		Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "FFA Plugin made by: ExampleDev");
		Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "Plugin Status: " + ChatColor.GREEN + "Enabled!");
		Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW + "YouTube: None");
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "-------------------------------");
		// Registers this class for its own join, quit, sign and interact handlers; without this
		// call none of the @EventHandler methods in this class would run.
		getServer().getPluginManager().registerEvents(this, this);
		
		final PluginManager pm = Bukkit.getPluginManager();
        // Death and kill counting comes only from DeathListener, registered here as a separate
        // listener.
        this.registerEvents(pm);
		super.onEnable();
	
	}
	private void registerEvents(final PluginManager pm) {
    	pm.registerEvents(new DeathListener(), this);
	}
	/**
	 * Only prints a console banner; each command that changes the config saves it right away, so
	 * nothing needs writing at shutdown.
	 */
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "-------------------------------");
		Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "FFA Plugin made by: ExampleDev");
		Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "Plugin Status: " + ChatColor.DARK_RED + "Disabled!");
		Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW + "YouTube: None");
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "-------------------------------");
		}
	
	//----COMANDS-----//
		@Override
		public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
			//FFA COMMAND
			if (!(sender instanceof Player)){
				// Every branch below treats the sender as a Player (teleport, inventory,
				// location), so other senders are stopped before the cast.
				sender.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.RED + "Only players can use this command.");
				return true;
			}
			Player p = (Player) sender;
			// cmd.getName() is the registered command name, not the typed label, so an alias still
			// reaches the right branch.
			if (cmd.getName().equalsIgnoreCase("ffa")){
				if(args.length == 0){
					// Every check below reads args[0], so this early return is what keeps an empty
					// array from being indexed.
					Messages.FFA_HELP(p);
					return true;
				}
				if(args[0].equalsIgnoreCase("admin")){
					if (!sender.hasPermission("ffa.admin")){
						sender.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.RED + "You are not permitted to use this command.");
						return true;
					}
					// With more arguments nothing is sent, and with no return here control passes
					// the later checks, none of which match "admin", and ends at the final return
					// true.
					if(args.length == 1){
							Messages.FFA_ADMIN(p);
						}
					}
					if(args[0].equalsIgnoreCase("kits")){
						if(args.length == 1){
							Messages.FFA_KITS(p);
							return true;
					}
				}
				
			
				if(args[0].equalsIgnoreCase("join")){
					if(args.length == 1){
						p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.RED + "Try /ffa join <arena name> to join an arena!");
						return true;
					
					}if(args.length >= 2){
						// The section is null when setarena never saved an arena under this exact
						// name, which stops the lookups below.
						if (getConfig().getConfigurationSection("arenas." + args[1]) == null) {
							sender.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.RED + "Arena doesn't exist! Try /ffa join <arena name>");
							return true;
						}
					}
					// The world is found by the name setarena stored, and each coordinate is read
					// as a double from the same arena section.
					final World world = Bukkit.getServer().getWorld(getConfig().getString("arenas." + args[1] + ".world"));
					final double x = getConfig().getDouble("arenas." + args[1] + ".x");
					final double y = getConfig().getDouble("arenas." + args[1] + ".y");
					final double z = getConfig().getDouble("arenas." + args[1] + ".z");
					
					
				
					// The teleport happens first, and the clear before the kit makes the kit
					// replace the player's items instead of adding to them.
					p.teleport(new Location(world, x, y, z));
					p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.GREEN + "You have joined the arena!");
					p.getInventory().clear();
					
					//WEAPONS//
					ItemStack MemberBow = new ItemStack(Material.BOW);
					ItemStack MemberSword = new ItemStack(Material.STONE_SWORD);
					
					//ARMOR//
					ItemStack MemberHelmet = new ItemStack(Material.IRON_HELMET);
					ItemStack MemberChestplate = new ItemStack(Material.IRON_CHESTPLATE);
					ItemStack MemberLeggings = new ItemStack(Material.CHAINMAIL_LEGGINGS);
					ItemStack MemberBoots = new ItemStack(Material.IRON_BOOTS);
					
					
					//ITEM METAS//
					ItemMeta helmetMeta = MemberHelmet.getItemMeta();
					// Each meta is read and set back without edits, so the items keep their
					// default meta.
					ItemMeta swordMeta = MemberSword.getItemMeta();
					ItemMeta chestplateMeta = MemberChestplate.getItemMeta();
					ItemMeta leggingsMeta = MemberLeggings.getItemMeta();
					ItemMeta bootsMeta = MemberBoots.getItemMeta();
					
					MemberHelmet.setItemMeta(helmetMeta);
					MemberSword.setItemMeta(swordMeta);
					MemberChestplate.setItemMeta(chestplateMeta);
					MemberLeggings.setItemMeta(leggingsMeta);
					MemberBoots.setItemMeta(bootsMeta);
					
					
					//GIVE ITEMS AND ARMOR//
					p.getInventory().addItem(new ItemStack(MemberSword));
					p.getInventory().addItem(new ItemStack(MemberBow));
					// Armor goes into the four armor slots, replacing what each held, while
					// weapons and ammo go through addItem into free slots; the set matches /ffa
					// kit member.
					p.getInventory().setHelmet(MemberHelmet);
					p.getInventory().setChestplate(MemberChestplate);
					p.getInventory().setLeggings(MemberLeggings);
					p.getInventory().setBoots(MemberBoots);
					p.getInventory().addItem(new ItemStack(Material.FISHING_ROD, 1));
					p.getInventory().addItem(new ItemStack(Material.ARROW, 10));
					return true;
			
				}
			
			
//STATS COMMAND//
				if (args[0].equalsIgnoreCase("stats")){
					// Only the exact form /ffa stats shows counts, read by the player's name, the
					// same key DeathListener passes to Stats.
					if(args.length == 1){
						
					
						p.sendMessage(ChatColor.GREEN + "Your stats:");
						p.sendMessage(ChatColor.DARK_AQUA + "Kills: " + ChatColor.GRAY + Stats.getKills(p.getName()));
						p.sendMessage(ChatColor.DARK_AQUA + "Deaths: " + ChatColor.GRAY + Stats.getDeaths(p.getName()));
						return true;
						
				
					}
				}
			
			
			
			
//LEAVE COMMAND//
				if (args[0].equalsIgnoreCase("leave")){
				// leave and onJoin read the same spawn keys that setspawn writes; a missing world
				// name is taken to mean no spawn was set.
				if (getConfig().getString("spawn..world") == null){
					p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.RED + "The FFA spawn has not been set!");
					return true;
				}
				final World world = Bukkit.getServer().getWorld(getConfig().getString("spawn..world"));
				final double x = getConfig().getDouble("spawn..x");
				final double y = getConfig().getDouble("spawn..y");
				final double z = getConfig().getDouble("spawn..z");
				p.teleport(new Location(world, x, y, z));
				// The inventory is cleared after leaving so the arena kit is not carried outside.
				p.getInventory().clear();
				p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.GREEN + "You have left the arena!");
				return true;
			}
				
				
//SET ARENA COMMAND//
			if (args[0].equalsIgnoreCase("setarena")){
				
				if (!sender.hasPermission("ffa.setarena")){
					sender.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.RED + "You are not permitted to use this command.");
					return true;
				}if(args.length == 1){
					p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.RED + "Try /setarena <name> to create an arena!");
					return true;
				
				}
				
				// Stores the sender's world name and x, y, z under arenas.<name>, overwriting an
				// arena of the same name; e.g. /ffa setarena Pit at (10.5, 64, -3.2) writes
				// arenas.Pit.x = 10.5, .y = 64.0, .z = -3.2.
				getConfig().set("arenas." + args[1] + ".world", p.getLocation().getWorld().getName());
				getConfig().set("arenas." + args[1] + ".x",p.getLocation().getX());
				getConfig().set("arenas." + args[1] + ".y", p.getLocation().getY());
				getConfig().set("arenas." + args[1] + ".z", p.getLocation().getZ());
				// saveConfig writes config.yml immediately, so the arena survives a restart.
				saveConfig();
				p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.GREEN + "Arena has been created!");
				return true;
				
				
					
				}
			
			
			
			
//SET FFA SPAWN //
			if (args[0].equalsIgnoreCase("setspawn")){
				if (!sender.hasPermission("ffa.setspawn")){
					p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.RED + "You are not permitted to use this command.");
					return true;
				}
				
				
				// setspawn takes no name, so each call replaces the previous spawn; these keys are
				// read back by leave and onJoin.
				getConfig().set("spawn..world", p.getLocation().getWorld().getName());
				getConfig().set("spawn..x", p.getLocation().getX());
				getConfig().set("spawn..y", p.getLocation().getY());
				getConfig().set("spawn..z", p.getLocation().getZ());
				saveConfig();
				// No return follows; the remaining checks test other subcommand names, so control
				// ends at the final return true.
				p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.GREEN + "FFA spawn has been set!");
			}
				
				
				
//DELETE ARENA COMMAND//
				if (args[0].equalsIgnoreCase("delarena")){
					
					if (!sender.hasPermission("ffa.delarena")){
						p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.RED + "You are not permitted to use this command.");
						return true;
					}if(args.length == 1){
						p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.RED + "Try /delarena <name> to delete an arena!");
						return true;
					}
					
					
					// Deleting requires an existing section, so a mistyped name gets an error
					// instead of a silent no-op.
					if (getConfig().getConfigurationSection("arenas." + args[1]) == null) {
						p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.DARK_RED + "ERROR: " + ChatColor.RED + "Arena doesn't exist!");
						return true;
				}
					// Setting the section path to null removes the arena with all its keys, after
					// which /ffa join for that name fails its existence check.
					getConfig().set("arenas." + args[1], null);
					saveConfig();
					p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.GREEN + "Arena has been deleted!");
					return true;
					
			
				}
			
				
//GET FFA KIT COMMAND//
				if (args[0].equalsIgnoreCase("kit")){
				
					// Kit names come from args[1], so this guard keeps args[1] from being read
					// when only "kit" was given.
					if(args.length == 1){
						p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.RED + "To see kits type /ffa kits to get a kit type /ffa kit <kit name>");
						return true;

					}
					
					//----GET TANK KIT----//
						
			if (args[1].equalsIgnoreCase("Tank")){
				if (!sender.hasPermission("ffa.kit.tank")){
					p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.RED + "You are not permitted to use this command.");	
					return true;
				}
				
				// Only exactly /ffa kit tank gives the kit; extra words skip it and end at the
				// final return true with no message.
				if(args.length == 2){
					
					p.getInventory().clear();
					
					
					//TANK WEAPONS//
					ItemStack TankBow = new ItemStack(Material.BOW);
					ItemStack TankSword = new ItemStack(Material.IRON_SWORD);
					
					//TANK ARMOR//
					ItemStack TankHelmet = new ItemStack(Material.IRON_HELMET);
					ItemStack TankChestplate = new ItemStack(Material.DIAMOND_CHESTPLATE);
					ItemStack TankLeggings = new ItemStack(Material.DIAMOND_LEGGINGS);
					ItemStack TankBoots = new ItemStack(Material.IRON_BOOTS);
					
					
					//TANK ITEM METAS//
					ItemMeta helmetMeta = TankHelmet.getItemMeta();
					ItemMeta swordMeta = TankSword.getItemMeta();
					ItemMeta chestplateMeta = TankChestplate.getItemMeta();
					ItemMeta leggingsMeta = TankLeggings.getItemMeta();
					ItemMeta bootsMeta = TankBoots.getItemMeta();
					
					TankHelmet.setItemMeta(helmetMeta);
					TankSword.setItemMeta(swordMeta);
					TankChestplate.setItemMeta(chestplateMeta);
					TankLeggings.setItemMeta(leggingsMeta);
					TankBoots.setItemMeta(bootsMeta);
					
					
					//GIVE TANK ITEMS AND ARMOR//
					p.getInventory().addItem(new ItemStack(TankSword));
					p.getInventory().addItem(new ItemStack(TankBow));
					p.getInventory().setHelmet(TankHelmet);
					p.getInventory().setChestplate(TankChestplate);
					p.getInventory().setLeggings(TankLeggings);
					p.getInventory().setBoots(TankBoots);
					p.getInventory().addItem(new ItemStack(Material.FISHING_ROD, 1));
					p.getInventory().addItem(new ItemStack(Material.ARROW, 10));
					// Tank differs from member by an iron sword, diamond chestplate and leggings,
					// and one golden apple.
					p.getInventory().addItem(new ItemStack (Material.GOLDEN_APPLE, 1));
					
					return true;
				
			
				}
			
			}
			
			
			//----OP KIT----//
			
						if (args[1].equalsIgnoreCase("op")){
							if (!sender.hasPermission("ffa.kit.op")){
								p.sendMessage(ChatColor.BLACK + "[" + ChatColor.GOLD + "FFA" + ChatColor.BLACK + "] " + ChatColor.RED + "You are not permitted to use this command.");	
								return true;
							}
							
							// As with tank, only exactly two arguments give the kit, here full
							// diamond armor, a diamond sword and two golden apples.
							if(args.length == 2){
								
								p.getInventory().clear();
								
								
								//WEAPONS//
								ItemStack OpBow = new ItemStack(Material.BOW);
								ItemStack OpSword = new ItemStack(Material.DIAMOND_SWORD);
								
								//ARMOR//
								ItemStack OpHelmet = new ItemStack(Material.DIAMOND_HELMET);
								ItemStack OpChestplate = new ItemStack(Material.DIAMOND_CHESTPLATE);
								ItemStack OpLeggings = new ItemStack(Material.DIAMOND_LEGGINGS);
								ItemStack OpBoots = new ItemStack(Material.DIAMOND_BOOTS);
								
								
								//ITEM METAS//
								ItemMeta helmetMeta = OpHelmet.getItemMeta();
								ItemMeta swordMeta = OpSword.getItemMeta();
								ItemMeta chestplateMeta = OpChestplate.getItemMeta();
								ItemMeta leggingsMeta = OpLeggings.getItemMeta();
								ItemMeta bootsMeta = OpBoots.getItemMeta();
								
								OpHelmet.setItemMeta(helmetMeta);
								OpSword.setItemMeta(swordMeta);
								OpChestplate.setItemMeta(chestplateMeta);
								OpLeggings.setItemMeta(leggingsMeta);
								OpBoots.setItemMeta(bootsMeta);
								
								
								//GIVE ITEMS AND ARMOR//
								p.getInventory().addItem(new ItemStack(OpSword));
								p.getInventory().addItem(new ItemStack(OpBow));
								p.getInventory().setHelmet(OpHelmet);
								p.getInventory().setChestplate(OpChestplate);
								p.getInventory().setLeggings(OpLeggings);
								p.getInventory().setBoots(OpBoots);
								p.getInventory().addItem(new ItemStack(Material.FISHING_ROD, 1));
								p.getInventory().addItem(new ItemStack(Material.ARROW, 10));
								p.getInventory().addItem(new ItemStack (Material.GOLDEN_APPLE, 2));
								
								return true;
							
						
							}
						
						}
					
					
					
						 //----MEMBER KIT----//
						
						if (args[1].equalsIgnoreCase("member")){
							
							
							// Member is the one kit with no permission check, so any player can
							// take it; it matches the kit /ffa join hands out.
							if(args.length == 2){
								
								p.getInventory().clear();
								
								
								//WEAPONS//
								ItemStack MemberBow = new ItemStack(Material.BOW);
								ItemStack MemberSword = new ItemStack(Material.STONE_SWORD);
								
								//ARMOR//
								ItemStack MemberHelmet = new ItemStack(Material.IRON_HELMET);
								ItemStack MemberChestplate = new ItemStack(Material.IRON_CHESTPLATE);
								ItemStack MemberLeggings = new ItemStack(Material.CHAINMAIL_LEGGINGS);
								ItemStack MemberBoots = new ItemStack(Material.IRON_BOOTS);
								
								
								//ITEM METAS//
								ItemMeta helmetMeta = MemberHelmet.getItemMeta();
								ItemMeta swordMeta = MemberSword.getItemMeta();
								ItemMeta chestplateMeta = MemberChestplate.getItemMeta();
								ItemMeta leggingsMeta = MemberLeggings.getItemMeta();
								ItemMeta bootsMeta = MemberBoots.getItemMeta();
								
								MemberHelmet.setItemMeta(helmetMeta);
								MemberSword.setItemMeta(swordMeta);
								MemberChestplate.setItemMeta(chestplateMeta);
								MemberLeggings.setItemMeta(leggingsMeta);
								MemberBoots.setItemMeta(bootsMeta);
								
								
								//GIVE ITEMS AND ARMOR//
								p.getInventory().addItem(new ItemStack(MemberSword));
								p.getInventory().addItem(new ItemStack(MemberBow));
								p.getInventory().setHelmet(MemberHelmet);
								p.getInventory().setChestplate(MemberChestplate);
								p.getInventory().setLeggings(MemberLeggings);
								p.getInventory().setBoots(MemberBoots);
								p.getInventory().addItem(new ItemStack(Material.FISHING_ROD, 1));
								p.getInventory().addItem(new ItemStack(Material.ARROW, 10));
								
								
								return true;
							
						
							}
						}
				}
			}
					
			//----REPORT COMMAND----//
				
				
					if(cmd.getName().equalsIgnoreCase("report")){
					
						// the report is delivered to the first online player only
						Iterator<? extends Player> onlinePlayers = Bukkit.getOnlinePlayers().iterator();
						if(onlinePlayers.hasNext()){
							final Player online = onlinePlayers.next();
							// The usage hint is sent before any argument is read, so args[0] below
							// always exists.
							if(args.length == 0){
								p.sendMessage(ChatColor.DARK_AQUA + "/report (player) (reason)");
								return true;
								
							}
							// getPlayer only finds online players, so an offline name is answered
							// with "could not be found".
							final Player target = Bukkit.getServer().getPlayer(args[0]);
							
							if(target == null){
								p.sendMessage(ChatColor.DARK_AQUA + "Player could not be found");
								return true;
							}
							
							if(args.length == 1){
								sender.sendMessage(ChatColor.RED + "Please write a message!");
								return true;
							
							}
							
							// The permission checked belongs to the reporter; without it every
							// check above still runs but nothing is sent.
							if(p.hasPermission("ffa.report.get")){
								//---REPORTS----//
								
								if(args.length == 2){
									// args[0] is the target and args[1] onward form the reason;
									// e.g. /report Bob spam in chat has args.length 4, so the line
									// below joins args[1..3] into "spam in chat".
									online.sendMessage(ChatColor.GREEN + "<" + ChatColor.DARK_AQUA + p.getName() + ChatColor.GREEN + " reported " + ChatColor.DARK_AQUA + args[0] + ChatColor.GREEN + " reason: " + ChatColor.DARK_PURPLE + args[1]);
								
								}
								if(args.length == 3){
									online.sendMessage(ChatColor.GREEN + "<" + ChatColor.DARK_AQUA + p.getName() + ChatColor.GREEN + " reported " + ChatColor.DARK_AQUA + args[0] + ChatColor.GREEN + " reason: " + ChatColor.DARK_PURPLE + args[1] + " " + args[2]);
								
								}
								if(args.length == 4){
									online.sendMessage(ChatColor.GREEN + "<" + ChatColor.DARK_AQUA + p.getName() + ChatColor.GREEN + " reported " + ChatColor.DARK_AQUA + args[0] + ChatColor.GREEN + " reason: " + ChatColor.DARK_PURPLE + args[1] + " " + args[2] + " " + args[3]);
								
								}
								if(args.length == 5){
									online.sendMessage(ChatColor.GREEN + "<" + ChatColor.DARK_AQUA + p.getName() + ChatColor.GREEN + " reported " + ChatColor.DARK_AQUA + args[0] + ChatColor.GREEN + " reason: " + ChatColor.DARK_PURPLE + args[1] + " " + args[2] + " " + args[3] + " " + args[4]);
								
								}
								// More than five arguments means more than four reason words; the
								// reporter gets this error and no report is sent.
								if(args.length > 5){
									p.sendMessage(ChatColor.RED + "To many words! a maximum of 5!");
								
								}
							
							}
							
						}
						
							
							// The report branch returns true whether or not a message was
							// delivered.
							return true;
						
					}
			
			// Returning true on every path means Bukkit never prints the command's usage text, so
			// each branch sends its own hints.
			return true;}
		
		//----STATS FILE----//
		public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		

//FFA EVENTS//
		
		
//QUIT EVENT//
		
	@EventHandler
		public void onQuit(PlayerQuitEvent e){
			Player p = e.getPlayer();
			
			// Announces the leaving player to everyone online with a "[-]" tag.
			Bukkit.broadcastMessage(ChatColor.DARK_GRAY + "[" + ChatColor.DARK_RED +"-" +ChatColor.DARK_GRAY + "] " + ChatColor.ITALIC + p.getName());
		}
		
//JOIN EVENT//
		
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		
		// A joining player is moved to the spawn only when setspawn has stored a world name;
		// otherwise they stay where the server placed them.
		if (getConfig().getString("spawn..world") != null){
			final World world = Bukkit.getServer().getWorld(getConfig().getString("spawn..world"));
			final double x = getConfig().getDouble("spawn..x");
			final double y = getConfig().getDouble("spawn..y");
			final double z = getConfig().getDouble("spawn..z");
			p.teleport(new Location(world, x, y, z));
		}
		
		// The join announcement is broadcast whether or not a spawn was set.
		Bukkit.broadcastMessage( ChatColor.ITALIC + "" + ChatColor.DARK_GRAY + "["+ ChatColor.ITALIC + ChatColor.YELLOW + "+" + ChatColor.ITALIC+ ChatColor.DARK_GRAY +"] " + ChatColor.ITALIC + p.getName());
	}
	
	
		//----SIGN STATS----//
		
		@EventHandler
		public void onSignChange(SignChangeEvent e)
		{
		    // Both SignChange handlers see every sign edit; this one matches "[ffa stats]" and the
		    // help handler matches "[FFA]", so at most one rewrites a given sign.
		    if (e.getLine(0).equalsIgnoreCase("[ffa stats]"))
		    {
		        // This first line must stay equal to the literal onPlayerInteract compares
		        // against, or clicks on these signs do nothing.
		        e.setLine(0, "\ufffd\ufffdaCheck Stats");
		        e.setLine(1, "\ufffd\ufffde\ufffd\ufffdlClick Me");
		    }
		}
		
		@EventHandler
		public void onPlayerInteract(PlayerInteractEvent e)
		{
		    Player p = e.getPlayer();
		         // Only right-clicks on a block pass, and for that action getClickedBlock is not
		         // null, which the cast below relies on.
		         if(e.getAction() != Action.RIGHT_CLICK_BLOCK) {
		        return;
		   }
		 
		   if(e.getClickedBlock().getState() instanceof Sign) {
		        Sign sign = (Sign)e.getClickedBlock().getState();
		        {
		            if(sign.getLine(0).equalsIgnoreCase("\ufffd\ufffdaCheck Stats")) {
		            // performCommand runs /ffa stats as the player, so the stats branch of
		            // onCommand sends the counts to them.
		            p.performCommand("ffa stats");
		            }
		        }
		    }
		}
		
		
		//----HELP SIGN----//
		
				@EventHandler
				public void onHelpSignChange(SignChangeEvent e)
				{
				    if (e.getLine(0).equalsIgnoreCase("[FFA]"))
				    {
				        // Must stay equal to the literal onHelpSignClick compares against.
				        e.setLine(0, "\ufffd\ufffdaNeed Help?");
				        e.setLine(1, "\ufffd\ufffde\ufffd\ufffdlClick Me!");
				    }
				}
				
				@EventHandler
				public void onHelpSignClick(PlayerInteractEvent e)
				{
				    Player p = e.getPlayer();
				         if(e.getAction() != Action.RIGHT_CLICK_BLOCK) {
				        return;
				   }
				 
				   // Both interact handlers run on every right-click; each reads the sign's first
				   // line and acts only on its own text.
				   if(e.getClickedBlock().getState() instanceof Sign) {
				        Sign sign = (Sign)e.getClickedBlock().getState();
				        {
				            if(sign.getLine(0).equalsIgnoreCase("\ufffd\ufffdaNeed Help?")) {
				            // Runs /ffa with no arguments, which onCommand answers with the help
				            // text.
				            p.performCommand("ffa");
				            }
				        }
				    }
				}
		
}
