/*
 * Checks how the controller manager searches across several root trees made by the factory. Roots
 * are listed in creation order. find returns a match from the first root's tree before looking at
 * the next root, and findAll collects every match in that same order. A subclass counts as a match
 * for its superclass, and a class with no instance gives null from find and false from exists.
 */
package obritix.javautils.mvc.core.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import obritix.javautils.mvc.MvcTestSupport;

class ControllerManagerTest extends MvcTestSupport {

  /**
   * C is never instantiated, so it is a class the manager cannot find.
   */
  public static class C extends Node {
  }

  @Test
  void findsOverTwoTrees() {
    ControllerFactory factory = ControllerFactory.getInstance();
    ControllerManager manager = ControllerManager.getInstance();
    A first = factory.createRootController(A.class);
    A firstChild = first.createChild(A.class);
    B firstGrandchild = firstChild.createChild(B.class);
    B second = factory.createRootController(B.class);
    A secondChild = second.createChild(A.class);

    assertEquals(List.of(first, second), manager.getRootControllers());
    // the first root's subtree is searched before the next root
    assertSame(firstGrandchild, manager.find(B.class));
    // Node matches every controller here, and the first root itself is returned, so the search
    // includes the roots and not only their descendants.
    assertSame(first, manager.find(Node.class));
    assertNull(manager.find(C.class));
    assertTrue(manager.exists(A.class));
    assertFalse(manager.exists(C.class));
    assertEquals(List.of(first, firstChild, secondChild), manager.findAll(A.class));
    assertEquals(List.of(first, firstChild, firstGrandchild, second, secondChild),
        manager.findAll(Node.class));
  }
}
