/*
 * Exercises controller tree navigation. createChild appends children in call order, getDescendant
 * and getDescendants go level by level and leave out the caller, getAscendent climbs from the
 * parent upward, and getDepth counts steps from the root. createOrFindSingletonChild reuses a
 * matching controller from any tree before making a new child. A class with no no-argument
 * constructor fails through both the child and the root path with a ControllerException that names
 * the class.
 */
package obritix.javautils.mvc.core.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import obritix.javautils.mvc.MvcTestSupport;

class ControllerTreeTest extends MvcTestSupport {

  /** Has no no-argument constructor. */
  public static class NoDefault extends Node {
    /**
     * This is the only constructor, so reflective no-argument instantiation has nothing to call.
     */
    public NoDefault(String name) {
    }
  }

  private final ControllerFactory factory = ControllerFactory.getInstance();
  private final ControllerManager manager = ControllerManager.getInstance();

  @Test
  void childrenDescendantsAscendentsAndDepth() {
    A root = factory.createRootController(A.class);
    A child = root.createChild(A.class);
    B grandchild = child.createChild(B.class);
    B second = root.createChild(B.class);

    assertEquals(List.of(root), manager.getRootControllers());
    assertEquals(List.of(child, second), root.getChildren());
    assertSame(root, child.getParent());
    // direct children come before grandchildren
    assertSame(second, root.getDescendant(B.class));
    assertSame(child, root.getDescendant(Node.class));
    // second has no children, so even Node finds nothing.
    assertNull(second.getDescendant(Node.class));
    assertEquals(List.of(child, second, grandchild), root.getDescendants(Node.class));
    // never the controller itself
    assertSame(root, child.getAscendent(A.class));
    assertSame(child, grandchild.getAscendent(A.class));
    assertNull(root.getAscendent(A.class));
    assertEquals(0, root.getDepth());
    // Depth counts parent steps: root is 0, child is 1 and grandchild is 2.
    assertEquals(2, grandchild.getDepth());
  }

  @Test
  void singletonChildIsFoundInAnyTreeOrCreated() {
    A first = factory.createRootController(A.class);
    B other = factory.createRootController(B.class);
    // A B already exists as another root, so it is returned and first gains no child.
    assertSame(other, first.createOrFindSingletonChild(B.class));
    assertTrue(first.getChildren().isEmpty());

    other.free();
    // Once other is freed no B remains anywhere, so a new one is made as first's child, and the
    // next call finds that same one.
    B made = first.createOrFindSingletonChild(B.class);
    assertNotSame(other, made);
    assertSame(first, made.getParent());
    assertSame(made, first.createOrFindSingletonChild(B.class));
  }

  @Test
  void classWithoutNoArgumentConstructorFails() {
    A root = factory.createRootController(A.class);
    ControllerException e =
        assertThrows(ControllerException.class, () -> root.createChild(NoDefault.class));
    assertTrue(e.getMessage().contains(NoDefault.class.getName()));
    assertThrows(ControllerException.class, () -> factory.createRootController(NoDefault.class));
    // The failed attempts leave nothing registered.
    assertFalse(manager.exists(NoDefault.class));
  }
}
