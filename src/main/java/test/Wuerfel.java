package test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Scanner;

public class Wuerfel {

  /**
   * Speichert die Werte der sechs Seiten des Wuerfels.
   * Gegenueberliegende Seiten sind jeweils die Indices 0/5, 1/3 und 2/4.
   */
  private int[] wuerfel = new int[6];
  private HashSet<Integer> hashSet = null;

  /**
   * Wuerfelkonstruktor, liest die sechs Seitenwerte aus dem String.
   *
   * @param wuerfel - ein Wuerfel in Wuerfelschreibweise (String)
   */
  public Wuerfel(String wuerfel) {
    Scanner scanner = new Scanner(wuerfel);
    for (int i = 0; i < 6; i++) {
      this.wuerfel[i] = scanner.nextInt();
    }
    scanner.close();
  }

  /**
   * Erzeugt das Hash-Set mit den codeIds der Rotationen des Wuerfels.
   */
  private void createSet() {
    // The loops do 4 + 16 + 64 rotations and record every orientation reached, so cubes that
    // differ only by rotation share a codeId in the set.
    hashSet = new HashSet<Integer>();
    hashSet.add(codeId());
    for (int z = 0; z < 4; z++) {
      rotateZ();
      hashSet.add(codeId());
      for (int y = 0; y < 4; y++) {
        rotateY();
        hashSet.add(codeId());
        for (int x = 0; x < 4; x++) {
          rotateX();
          hashSet.add(codeId());
        }
      }
    }
  }

  /**
   * This checks for equality, represented by codeId (checking rotational hashes).
   *
   * @param wuerfel Wuerfel
   * @return boolean - true or false, if Wuerfel is equal or not
   */
  public boolean isEqual(Wuerfel wuerfel) {
    if (hashSet == null) {
      createSet();
    }
    // The set is built once from this cube's rotations and then reused; createSet leaves this cube
    // rotated, so toString may show a different orientation afterwards.
    return hashSet.contains(wuerfel.codeId());
  }

  /**
   * Outputs the Wuerfel.
   */
  @Override
  public String toString() {
    return Arrays.toString(wuerfel);
  }

  /**
   * Erzeugt eine Ganzzahl, um einzelne Wuerfel vergleichen zu koennen.
   */
  public int codeId() {
    int unique = 0;
    for (int i = 0; i < 6; i++) {
      // Six digits in base ten, e.g. [1,2,0,3,4,0] gives 120340; this is only unique while every
      // value lies in 0..9, and it stays within int range.
      unique = unique * 10 + wuerfel[i];
    }
    return unique;
  }

  /**
   * Rotiert den Wuerfel um die X-Achse.
   */
  public void rotateX() {
    // Side 3 is saved because it is overwritten first but is still needed to fill side 5.
    int z = wuerfel[3];
    wuerfel[3] = rotr(wuerfel[0]);
    wuerfel[0] = rotr(wuerfel[1]);
    wuerfel[1] = rotr(wuerfel[5]);
    wuerfel[5] = rotr(z);
    wuerfel[2] = rotr(wuerfel[2]);
    wuerfel[4] = rotl(wuerfel[4]);
  }

  /**
   * Rotiert den Wuerfel um die Y-Achse.
   */
  public void rotateY() {
    int z = wuerfel[5];
    // Sides moved between 4/0 and 5 are turned twice, a half turn of their value.
    wuerfel[5] = rotr(rotr(wuerfel[4]));
    wuerfel[4] = rotr(rotr(wuerfel[0]));
    wuerfel[0] = wuerfel[2];
    wuerfel[2] = z;
    wuerfel[1] = rotl(wuerfel[1]);
    wuerfel[3] = rotr(wuerfel[3]);
  }

  /**
   * Rotiert den Wuerfel um die Z-Achse.
   */
  public void rotateZ() {
    int x = wuerfel[4];
    wuerfel[4] = wuerfel[3];
    wuerfel[3] = wuerfel[2];
    wuerfel[2] = wuerfel[1];
    wuerfel[1] = x;
    wuerfel[0] = rotl(wuerfel[0]);
    wuerfel[5] = rotr(wuerfel[5]);
  }

  /**
   * Dreht den Wert einer Seite im Uhrzeigersinn weiter (1..4, 0 bleibt 0).
   *
   * @param value Die alte Zahl auf einer Seite des Wuerfels
   * @return Die neue Zahl auf einer Seite des Wuerfels nach der Rotation
   */
  private static int rotr(int value) {
    // Cycles 1→2→3→4→1 and keeps 0 as is; values above 4 become 1.
    return value != 0 ? (value < 4 ? value + 1 : 1) : value;
  }

  /**
   * Dreht den Wert einer Seite gegen den Uhrzeigersinn weiter (4..1, 0 bleibt 0).
   *
   * @param value Die alte Zahl auf einer Seite des Wuerfels
   * @return Die neue Zahl auf einer Seite des Wuerfels nach der Rotation
   */
  private static int rotl(int value) {
    // Cycles 4→3→2→1→4 and keeps 0 as is; negative values become 4.
    return value != 0 ? (value > 1 ? value - 1 : 4) : value;
  }

}
