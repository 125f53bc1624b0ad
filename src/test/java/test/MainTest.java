/*
 * Runs the checking program end to end: each test writes an input file and an output file into a
 * temporary directory, calls Main.main with their paths and inspects the captured console text.
 * The first case expects the check to pass with nothing on System.err. Its output has header text,
 * a comment line, a blank line and "[gedreht]" markers before, inside or after the values. The
 * second case expects each faulty cube on System.err and the fault total on System.out.
 */
package test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {

  @TempDir
  Path dir;

  /**
   * Text captured from System.out and System.err by the last call of check; tests read it only
   * after check returns.
   */
  private String out;
  private String err;

  /**
   * Schreibt Ein- und Ausgabedatei, ruft Main.main auf und merkt sich System.out und System.err.
   */
  private void check(String in, String outFile) throws Exception {
    Path inPath = Files.writeString(dir.resolve("in.txt"), in);
    Path outPath = Files.writeString(dir.resolve("out.txt"), outFile);
    ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
    ByteArrayOutputStream errBytes = new ByteArrayOutputStream();
    PrintStream oldOut = System.out;
    PrintStream oldErr = System.err;
    // UTF-8 is used here and again when decoding the buffers, so the umlaut in the expected
    // messages compares correctly.
    System.setOut(new PrintStream(outBytes, true, StandardCharsets.UTF_8));
    System.setErr(new PrintStream(errBytes, true, StandardCharsets.UTF_8));
    try {
      Main.main(new String[] {inPath.toString(), outPath.toString()});
    } finally {
      // Restoring in finally keeps a failing Main.main from leaving later tests writing into these
      // buffers.
      System.setOut(oldOut);
      System.setErr(oldErr);
    }
    out = outBytes.toString(StandardCharsets.UTF_8);
    err = errBytes.toString(StandardCharsets.UTF_8);
  }

  @Test
  void rotatedCubesWithCommentsAndAnnotationsPass() throws Exception {
    check("D Eingabe\n\nW1: 1 2 0 3 4 0\n// Kommentar\nW2: 0 0 0 0 0 1\nW3: 1 2 0 3 4 0\n",
        "Dateikopf\n/ Kommentar\n\nW1 [gedreht]: 4 4 2 0 3 0\nW2: [gedreht] 0 0 0 0 1 0\n"
        + "W3: 4 4 2 0 3 0 [gedreht]\n");
    assertEquals("", err);
    assertTrue(out.startsWith("Pr\u00fcfung der Datei " + dir.resolve("out.txt") + " gegen die Datei "
        + dir.resolve("in.txt") + ":"), out);
    assertTrue(out.contains("Die Pr\u00fcfung wurde erfolgreich abgeschlossen!"), out);
    assertTrue(out.contains("Sekunden."), out);
  }

  @Test
  void faultsAreReportedAndCounted() throws Exception {
    check("W1: 1 2 0 3 4 0\nW2: 0 0 0 0 0 1\nW3: 0 0 0 0 0 1\nW4: 0 0 0 0 0 1\n",
        "W1: 1 2 4 1 0 0\nW9: 0 0 0 0 0 1\nW2: 0 0 0 0 0 1\nW2: 0 0 0 0 0 1\n");
    // W1 has the input's face values but as a mirror image, so both value lists, its line and the
    // output path are reported.
    assertTrue(err.contains("Die Wuerfel 'W1' [1, 2, 0, 3, 4, 0] bzw. [1, 2, 4, 1, 0, 0] in Zeile 1"
        + " (" + dir.resolve("out.txt") + ") sind leider nicht identisch"), err);
    assertTrue(err.contains("Der Wuerfel 'W9' [0, 0, 0, 0, 0, 1] in Zeile 2"), err);
    assertTrue(err.contains("Der Wuerfel 'W2' [0, 0, 0, 0, 0, 1] in Zeile 4"), err);
    assertTrue(err.contains("insgesamt 2 Wuerfel aus der Eingabe nicht in der Ausgabe gefunden"),
        err);
    assertTrue(out.contains("Es trat(en) insgesamt 4 Fehler auf!"), out);
  }
}
