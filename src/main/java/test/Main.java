/*
 * Compares a file of cubes against a reference file. readInFile turns each "key:six numbers" line
 * into a map from key to Wuerfel. checkOutFile then reads the second file and checks each entry
 * against the reference cube with the same key using the rotation-aware isEqual. It removes each
 * checked key from that same map, so readInFile must run first and its map is used up. Mismatches
 * go to standard error, the summary goes to standard output, and main reports how long the whole
 * check took.
 */
package test;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Scanner;

/**
 * Pruefmodul: gleicht die Wuerfel einer Ausgabedatei gegen die einer Eingabedatei ab.
 */
public class Main {

  /**
   * Never read; the error count only goes to standard output and main always ends normally.
   */
  private static final boolean letCiFailOnErrors = false;

  /**
   * Rotates the given cube in place and prints it 85 times: once at the start, then 21 times per
   * turn of the outer loop (1 + 4 × (1 + 4)), over four turns.
   */
  @SuppressWarnings("unused")
  private static void printPermutations(Wuerfel wuerfel) {
    System.out.println(wuerfel.toString());
    for (int z = 0; z < 4; z++) {
      wuerfel.rotateZ();
      System.out.println(wuerfel.toString());
      for (int y = 0; y < 4; y++) {
        wuerfel.rotateY();
        System.out.println(wuerfel.toString());
        for (int x = 0; x < 4; x++) {
          wuerfel.rotateX();
          System.out.println(wuerfel.toString());
      }
    }
  }
 }

  /**
   * Reads in the given filename (e.g. 'ihk05_in.txt').
   *
   */
  private static HashMap<String, Wuerfel> readInFile(String filename) {
    HashMap<String, Wuerfel> wuerfelHash = new HashMap<String, Wuerfel>();
    File file = new File(filename);
    try {
      Scanner scanner = new Scanner(file);
      String wuerfelString;
      while (scanner.hasNextLine()) {
        wuerfelString = scanner.nextLine();
        // Leer- und Kommentarzeilen ignorieren
        if (wuerfelString.isBlank() || wuerfelString.charAt(0) == 'D' || wuerfelString.charAt(0) == '/') {
          continue;
        }
        // The key is the text before the first ':' and the six values follow it; if a key appears
        // again later, put replaces the earlier cube.
        String[] wuerfelStringSplit = wuerfelString.split(":");
        Wuerfel wuerfelWuerfel = new Wuerfel(wuerfelStringSplit[1]);
        wuerfelHash.put(wuerfelStringSplit[0], wuerfelWuerfel);
    }
      scanner.close();
    } catch (FileNotFoundException e) {
      // A missing input file leaves the map empty, so every cube in the second file is then
      // reported as absent.
      e.printStackTrace();
    }
    return wuerfelHash;
  }

  /**
   * Checks out the given filename (e.g. 'ihk05_out.txt').
   *
   */
  private static void checkOutFile(String filename,
      HashMap<String, Wuerfel> wuerfelHash) {
    File file = new File(filename);
    int errors = 0;
    try {
      Scanner scanner = new Scanner(file);
      String wuerfelString;
      // The counter also counts skipped blank and comment lines, so the reported numbers match the
      // physical lines of the file.
      int lineNo = 0;
      while (scanner.hasNextLine()) {
        lineNo++;
        wuerfelString = scanner.nextLine();
        // Leer- und Kommentarzeilen ignorieren
        if (wuerfelString.isBlank() || wuerfelString.charAt(0) == 'D' || wuerfelString.charAt(0) == '/') {
          continue;
        }
        // Square-bracket groups and the whitespace around them are stripped first, so an
        // annotation like "[...]" after the key or values does not break the split on ':'.
        wuerfelString = wuerfelString.replaceAll("\\s*\\[(.*)\\]\\s*", "");
        String[] wuerfelStringSplit = wuerfelString.split(":");
        Wuerfel wuerfelWuerfel = new Wuerfel(wuerfelStringSplit[1]);
        Wuerfel wuerfelWuerfelCmp = wuerfelHash.get(wuerfelStringSplit[0]);
        // A null result covers both a key that the input never had and a key already consumed by
        // an earlier line.
        if (wuerfelWuerfelCmp == null) {
          errors++;
          System.err.println("Fehler: Der Wuerfel '" + wuerfelStringSplit[0]
              + "' " + wuerfelWuerfel + " in Zeile " + lineNo + " (" + filename
              + ") wurde schon abgeglichen oder existiert in der Eingabe nicht");
        }
        else if (!wuerfelWuerfelCmp.isEqual(wuerfelWuerfel)) {
          errors++;
          System.err.println("Fehler: Die Wuerfel '" + wuerfelStringSplit[0]
              + "' " + wuerfelWuerfelCmp + " bzw. " + wuerfelWuerfel + " in Zeile " + lineNo
              + " (" + filename + ") sind leider nicht identisch");
        }
        // The key is removed whether the cubes match or not, so a repeated key is caught on its
        // next line and the map keeps only input cubes never seen.
        wuerfelHash.remove(wuerfelStringSplit[0]);
      }
      scanner.close();
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    }
    // Leftover input cubes add a single error however many there are; for example, three unmatched
    // keys raise errors by one.
    int unchecked = wuerfelHash.size();
    if (unchecked > 0) {
      errors++;
      System.err.println("Fehler: Es wurde(n) insgesamt " + unchecked
          + " Wuerfel aus der Eingabe nicht in der Ausgabe gefunden");
    }
    if (errors > 0) {
      System.out.println("Es trat(en) insgesamt " + errors + " Fehler auf!");
    }
    else
      System.out.println("Die Pr\u00fcfung wurde erfolgreich abgeschlossen!");
  }

  public static void main(String[] args) {
    String inFile = "ihk05_in.txt";
    String outFile = "ihk05_out.txt";
    if (args.length > 0)
      inFile = args[0];
    if (args.length > 1)
      outFile = args[1];
    System.out.println("Pr\u00fcfung der Datei " + outFile + " gegen die Datei " + inFile + ":");
    long timeStart = System.currentTimeMillis();
    checkOutFile(outFile, readInFile(inFile));
    long timeEnd = System.currentTimeMillis();
    // Dividing by 1000.0 turns milliseconds into fractional seconds, so 1234 ms prints as 1.234.
    System.out.println("Die Pr\u00fcfung ben\u00f6tigte " + (timeEnd-timeStart) / 1000.0 + " Sekunden.");
  }
}
