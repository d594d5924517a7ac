/*
 * Drives the HealMe plug-in end to end: each test writes a script of server lines to System.in,
 * lets the stub server's main run them, captures System.out and compares it whole. Tests cover
 * healing and feeding oneself and another player, then the refusal cases.
 */
package nl.galnovan.healme;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
    private static final String DONE = "\u00a72[HealMe] \u00a7a";
    private static final String REFUSED = "\u00a74[HealMe] \u00a7c";

    /** Runs the lines through the stand-in server as the README starts it and checks what it prints. */
    private static void check(String printed, String... lines) throws Exception {
        // Saved so the finally block can restore it even when main throws; otherwise later tests
        // would print into this buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Script lines are "join <name> <health> <food> [permissions...]" or "<sender> <command>
        // [args...]"; with no lines the stream is empty and main stops reading at once.
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")));
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try {
            Bukkit.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // The enable and disable messages wrap whatever the script printed, since main calls
        // onEnable before reading and onDisable after input ends.
        assertEquals("[HealMe] De plugin staat aan.\n" + printed + "[HealMe] De plugin staat uit.\n", buffer.toString("UTF-8"));
    }

    @Test
    public void enablesAndDisables() throws Exception {
        check("");
    }

    @Test
    public void healsOneself() throws Exception {
        // Alex starts at health 5 and food 3, so a heal shows 5.0 -> 20.0 before the chat reply.
        check("Alex health 5.0 -> 20.0\n[Alex] " + DONE + "Je hebt jezelf gehealed!\n", "join Alex 5 3 healme.heal", "Alex heal");
    }

    @Test
    public void healsAnotherPlayer() throws Exception {
        // Alex joins without permissions, so the target needs none; "al" reaches Alex through the
        // stub's prefix lookup.
        check("Alex health 5.0 -> 20.0\n[Alex] " + DONE + "Bob heeft jou gehealed!\n[Bob] " + DONE + "Je hebt al succesvol gehealed!\n",
                "join Alex 5 3", "join Bob 5 3 healme.healothers", "Bob heal al");
    }

    @Test
    public void feedsOneself() throws Exception {
        check("Alex food 3 -> 20\n[Alex] " + DONE + "Je hebt jezelf gefeed!\n", "join Alex 5 3 healme.feed", "Alex feed");
    }

    @Test
    public void feedsAnotherPlayer() throws Exception {
        check("Alex food 3 -> 20\n[Alex] " + DONE + "Bob heeft jou gefeed!\n[Bob] " + DONE + "Je hebt al succesvol gefeed!\n",
                "join Alex 5 3", "join Bob 5 3 healme.feedothers", "Bob feed al");
    }

    @Test
    public void refusesConsoleOnItselfMissingPermissionsUnknownNamesAndExtraArguments() throws Exception {
        // The console passes every permission check, so its refusals come from targeting itself,
        // the unknown Carl and two arguments; Bob lacks the -others permissions and Alex has none.
        check("[CONSOLE] [HealMe] Alleen spelers kunnen zichzelf healen!\n"
                + "[CONSOLE] \u00a7c[HealMe] Alleen spelers kunnen zichzelf feeden!\n"
                + "[Alex] \u00a7cJe hebt hier geen permissies voor!\n"
                + "[Alex] \u00a7cJe hebt hier geen permissies voor!\n"
                + "[Bob] " + REFUSED + "Je hebt hier geen permissies voor!\n"
                + "[Bob] " + REFUSED + "Je hebt hier geen permissies voor!\n"
                + "[CONSOLE] \u00a7cDeze speler is niet online!\n"
                + "[CONSOLE] \u00a7cDeze speler is niet online!\n"
                + "[CONSOLE] " + REFUSED + "Gebruik /heal [<speler>] om jezelf of andere te healen!\n"
                + "[CONSOLE] " + REFUSED + "Gebruik /feed [<speler>] om jezelf of andere te healen!\n",
                "join Alex 5 3", "join Bob 5 3 healme.heal healme.feed", "console heal", "console feed", "Alex heal", "Alex feed",
                "Bob heal alex", "Bob feed alex", "console heal Carl", "console feed Carl", "console heal a b", "console feed a b");
    }
}
