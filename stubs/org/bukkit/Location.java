// Stand-in for the Bukkit API: where a player stands; nothing here reads it.
package org.bukkit;

public class Location {
}
