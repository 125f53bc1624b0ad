/*
 * Checks cube equality: a cube stays equal to the reference after each of three chained rotations,
 * whose face order toString exposes, while a mirror image is never equal.
 */
package test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class WuerfelTest {

  private final Wuerfel wuerfel = new Wuerfel("1 2 0 3 4 0");

  @Test
  void turnedCubeIsEqual() {
    Wuerfel gedreht = new Wuerfel("1 2 0 3 4 0");
    // The rotations act on the same object, so each assertion covers all rotations applied so far.
    gedreht.rotateX();
    assertEquals("[3, 0, 0, 2, 3, 4]", gedreht.toString());
    assertTrue(wuerfel.isEqual(gedreht));
    gedreht.rotateY();
    assertEquals("[0, 0, 4, 3, 1, 1]", gedreht.toString());
    assertTrue(wuerfel.isEqual(gedreht));
    gedreht.rotateZ();
    assertEquals("[0, 1, 0, 4, 3, 2]", gedreht.toString());
    assertTrue(wuerfel.isEqual(gedreht));
  }

  @Test
  void mirrorImageIsNotEqual() {
    // Spiegelbild an der Ebene zwischen den Seiten 2 und 4
    Wuerfel spiegelbild = new Wuerfel("1 2 4 1 0 0");
    // Both directions are checked so the result does not depend on which cube calls isEqual.
    assertFalse(wuerfel.isEqual(spiegelbild));
    assertFalse(spiegelbild.isEqual(wuerfel));
  }
}
