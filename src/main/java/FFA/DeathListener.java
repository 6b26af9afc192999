/*
 * Counts player deaths: each PlayerDeathEvent adds one death under the victim's name and, only
 * when another player made the kill, one kill under that killer's name.
 */
package FFA;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathListener implements Listener {
	
	@EventHandler
    public void onDeath(PlayerDeathEvent e) {
        final Player entity = e.getEntity();
        final Player killer = e.getEntity().getKiller();
        
        Stats.addDeaths(entity.getName(), 1);
        if (killer != null) {
            Stats.addKills(killer.getName(), 1);
        }
    }
}
