/*
 * Listens for player deaths and raises the killer's wanted level, which is stored as permission
 * nodes on the killer. The node wanted.w marks a tracked player, and one of wanted.w1 to wanted.w5
 * holds the current level. Each step grants the next node, sets the previous one to false and
 * broadcasts a colored star bar to the whole server.
 */
package org.ellerel.rwanted.Events;

import org.ellerel.rwanted.API.Api;
import org.ellerel.rwanted.Main;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class onKill implements Listener {

    // Each kill raises the killer's wanted level by one step, tracked through permission nodes
    @EventHandler
    public void onKill(PlayerDeathEvent e){
        Player Killer = e.getEntity().getKiller();
        // Deaths with no player killer, such as falls or mobs, change nothing.
        if (Killer == null) {
            return;
        }
        // On a first kill, a player without wanted.w gets both wanted.w and wanted.w1, which shows
        // one filled star.
        if (Killer instanceof Player && Killer.hasPermission("wanted.w") == false) {
            grant(Killer, "wanted.w");
            grant(Killer, "wanted.w1");
            Bukkit.broadcastMessage(Api.color("&8[&2RWanted&8] &4" + Killer.getName() + " &c" + "Wanted Level &e✰&f✰✰✰✰&c "));
        } else if (Killer.hasPermission("wanted.w1") == true) {
            Bukkit.broadcastMessage(Api.color("&8[&2RWanted&8] &4" + Killer.getName() + " &c" + "Wanted Level &e✰✰&f✰✰✰&c "));
            grant(Killer, "wanted.w2");
            deny(Killer, "wanted.w1");
        } else if (Killer.hasPermission("wanted.w2") == true) {
            Bukkit.broadcastMessage(Api.color("&8[&2RWanted&8] &4" + Killer.getName() + " &c" + "Wanted Level &e✰✰✰&f✰✰&c"));
            grant(Killer, "wanted.w3");
            deny(Killer, "wanted.w2");
        } else if (Killer.hasPermission("wanted.w3") == true) {
            Bukkit.broadcastMessage(Api.color("&8[&2RWanted&8] &4" + Killer.getName() + " &c" + "Wanted Level &e✰✰✰✰&f✰&c "));
            grant(Killer, "wanted.w4");
            deny(Killer, "wanted.w3");
        } else if (Killer.hasPermission("wanted.w4") == true) {
            Bukkit.broadcastMessage(Api.color("&8[&2RWanted&8] &4" + Killer.getName() + " &c" + "Wanted Level &e✰✰✰✰✰&c "));
            grant(Killer, "wanted.w5");
            deny(Killer, "wanted.w4");
        } else if (Killer.hasPermission("wanted.w5") == true) {
            Bukkit.broadcastMessage(Api.color("&8[&2RWanted&8] &4" + Killer.getName() + " &cWanted reached the last degree"));
        }
    }
    /**
     * Each call adds a new attachment owned by the plugin instead of reusing an existing one.
     */
    public void grant(Player player, String permission){
        player.addAttachment(Main.getPlugin()).setPermission(permission, true);
    }
    public void deny(Player player, String permission){
        player.addAttachment(Main.getPlugin()).setPermission(permission, false);
    }
    
}
