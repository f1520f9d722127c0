// Stand-in for the Bukkit API: a command that plugin.yml declares.
package org.bukkit.command;

public class PluginCommand extends Command {
	
	private final String usage;
	private CommandExecutor executor;
	
	public PluginCommand(String name, String usage) {
		super(name);
		this.usage = usage;
	}
	
	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
	
	public void execute(CommandSender sender, String[] args) {
		if(!executor.onCommand(sender, this, getName(), args)) {
			sender.sendMessage(usage);
		}
	}

}
