/*
 * Keeps each player's kill and death totals in Main.cfg under "<name>.kills" and "<name>.deaths".
 * Each add reads the current total (0 when the key is missing), adds the amount, stores the sum
 * and saves the file straight away.
 */
package FFA;

public class Stats {
	
	//----KILLS----//
	
	public static int getKills(String name){
		return Main.cfg.getInt(name + ".kills");
	}
	
	public static void addKills(String name, int amount){
		Main.cfg.set(name + ".kills", getKills(name) + amount);
		Main.saveFile();
	}
	
	//----DEATHS----//
	
	public static int getDeaths(String name){
		return Main.cfg.getInt(name + ".deaths");
	}
	
	public static void addDeaths(String name, int amount){
		Main.cfg.set(name + ".deaths", getDeaths(name) + amount);
		Main.saveFile();
	}
}
