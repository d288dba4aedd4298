/*
 * Runs the plugin end to end on the stub server by feeding it scripted chat lines, then checks the
 * printed output and the saved config; a second test checks that censorWords quotes its entries.
 */
package EldeVan;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.List;
import org.bukkit.Server;
import org.junit.Test;

public class mainTest {
	
	@Test
	public void startPlaysTheChat() throws Exception {
		var config = Path.of("plugins/EldeVan/config.yml");
		// Deleting the file first shows that the plugin itself writes the config.
		Files.deleteIfExists(config);
		var out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		System.setIn(new ByteArrayInputStream("ann Hi ALL\nop Hi ALL\nann idiot FOOL\nann what the heck\nbob hi\nann /clean\n".getBytes()));
		Server.main(null);
		var t = out.toString();
		// Ann's capitals are lowered while op's are kept, and the 300 blank lines are the 100 from
		// /clean sent to each of the three players who have chatted: ann, op and bob.
		assertTrue(t, t.matches("(?s).*ENABLED.*<ann> hi all\n<op> Hi ALL\n(\\[ann\\] [^\n]*\n){3}BURP\n<ann> what the \\*{4}\n<bob> hi\n(\\[\\w+\\] \n){300}\\[ann\\] .*cleaned.*DISABLED.*"));
		assertTrue(Files.readString(config).contains("message_Tail"));
	}
	
	@Test
	public void censorWordsQuotesEntries() {
		// Quoting keeps "s.x" from matching "sex" and keeps "$" from acting as an anchor.
		assertEquals("you *** sex", "you a$$ sex".replaceAll(myEldeVan.censorWords(List.of("a$$", "s.x")), "*"));
	}
	
}
