/*
 * Runs the plugin through the stub server, with an op Admin holding report.see and a plain Steve
 * online, and checks what one command prints to the console and to players.
 */
package de.dalbenex.report.main;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
    private String run(String command) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Bukkit.main(new String[] {"join Admin op report.see", "join Steve", command});
        // The prefix is stripped so the expected strings hold whatever its value is.
        return out.toString().replace(Main.prefix, "");
    }

    @Test
    public void greetsAndReportsToHoldersOfReportSee() throws Exception {
        String greeting = "[Console] [§41.0§7] by §4ExampleDev\n";
        // The greeting appears twice because Bukkit.main enables the plugin before the commands
        // and disables it after them.
        assertEquals(greeting + "[Admin] §4Admin §7wurde von §4Steve §7reportet\n"
                + "[Admin] §7Grund: §4griefing\n" + greeting, run("Steve /report Admin griefing"));
    }

    @Test
    public void refusesWrongArgumentsAndSelfReport() throws Exception {
        assertTrue(run("Steve /report Admin").contains("[Steve] Nutze §4/report"));
        assertTrue(run("Admin /report Admin x").contains("[Admin] Du kannst"));
        assertTrue(run("Steve /report Nobody x").contains("[Steve] Du kannst"));
    }
}
