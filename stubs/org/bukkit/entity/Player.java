// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;

public record Player(String getName, boolean isOp, List<String> permissions) implements CommandSender {
    /**
     * Unlike Bukkit, ops get no op-default permissions here.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }
}
