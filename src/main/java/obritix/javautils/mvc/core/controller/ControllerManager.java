package obritix.javautils.mvc.core.controller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Gerenciador de controladores, controla vários sistemas dedicado a uma determinada aplicação.
 * Cada aplicação que usa o sistema de controladores possui um gerenciador de controladores.
 */
public class ControllerManager {

  //instancia estatica do gerenciador
  private static ControllerManager instance = null;
  //lock para as listas de controllers
  private final ReentrantLock rootLock = new ReentrantLock();
  //a lista de controllers salvos
  private final List<Controller<?>> rootControllers = new ArrayList<>();
  //flag para mock habilitdado
  private final AtomicBoolean mockEnabled = new AtomicBoolean(false);

  /**
   * Obtem a instancia do gerenciador de controladores da aplicação atual. Esta
   * instancia possui todos os controladores abertos. Através desta instancia,
   * todos os tipos de controladores podem ser acessados.
   *
   * @return a instancia
   */
  public static synchronized ControllerManager getInstance() {
    // The manager is created lazily on first use, once even when threads race. Every controller
    // constructor calls this, so the first controller created also creates the manager.
    if (instance == null) {
      instance = new ControllerManager();
    }
    return instance;
  }

  /**
   * Construtor
   */
  private ControllerManager() {
  }

  /**
   * Obtém a lista dos controllers raiz registrados neste gerenciador.
   *
   * @return a lista de controllers raiz. Uma lista não modificável.
   */
  public List<Controller<?>> getRootControllers() {
    lock();
    try {
      // The copy lets callers iterate while other threads create and free roots.
      return Collections.unmodifiableList(new ArrayList<>(rootControllers));
    } finally {
      unlock();
    }

  }

  /**
   * Registra um controlador de topo no gerenciador.
   *
   * @param controller o controlador
   */
  final void addToRootControllers(Controller<?> controller) {
    lock();
    try {
      rootControllers.add(controller);
    } finally {
      unlock();
    }
  }

  /**
   * Remove um controlador da lista de controladores raiz.
   *
   * @param controller o controlador
   */
  final void removeFromRootControllers(Controller<?> controller) {
    lock();
    try {
      // Removal matches by Controller.equals, that is, by class and id.
      rootControllers.remove(controller);
    } finally {
      unlock();
    }
  }

  /**
   * Busca em toda a árvore de controladores o primeiro controlador do tipo informado
   *
   * @param clazz a classe do controller
   * @param <E>   o tipo se este controller
   * @return o controller, se existir, se não null
   */
  public <E extends Controller> E find(Class<E> clazz) {
    lock();
    try {

      // Each root is checked itself and then through its whole subtree before the next root, with
      // roots in registration order.
      for (Controller<?> rootController : rootControllers) {
        if (clazz.isAssignableFrom(rootController.getClass())) {
          return clazz.cast(rootController);
        }
        //tenta encontrar dentro dos controllers
        E c = rootController.getDescendant(clazz);
        if (c != null) {
          return c;
        }
      }
    } finally {
      unlock();
    }

    //nada encontrado
    return null;
  }

  /**
   * Indica se uma lista de controladores possui os controladores desejados
   *
   * @param clazz a classe do controlador
   * @return true ou false
   */
  public <E extends Controller> boolean exists(Class<E> clazz) {
    return find(clazz) != null;
  }


  /**
   * Lock para a árvore, todas ações na árvore devem chamar lock e unlock
   */
  final void lock() {
    // The lock is reentrant: Controller methods that hold it call others that take it again, so
    // each lock needs one matching unlock on the same thread.
    rootLock.lock();
  }

  /**
   * Unlock.
   */
  final void unlock() {
    rootLock.unlock();
  }

  /**
   * Remove todos os controllers existentes.
   */
  public void freeAll() {
    List<Controller<?>> list = null;
    lock();
    try {
      // The list is copied under the lock because free removes each root from rootControllers
      // while the loop runs.
      list = new ArrayList<>(rootControllers);
    } finally {
      unlock();
    }

    // Each free takes the lock again by itself.
    list.forEach(Controller::free);
  }

  /**
   * Busca recursivamente em todos os controllers pelos
   * controllers especificos e coloca em uma lista
   *
   * @param clazz a classe a ser procurada
   * @return a lista de controllers procurados, se não encontrou, lista vazia é retornada
   */
  public <E extends Controller> List<E> findAll(Class<E> clazz) {
    List<E> list = new ArrayList<>();

    lock();
    try {
      for (Controller<?> rootController : rootControllers) {
        if (clazz.isAssignableFrom(rootController.getClass())) {
          // The root comes first if it matches, then its matching descendants, before the next
          // root is examined.
          list.add(clazz.cast(rootController));
        }
        fetchChildren(rootController, list, clazz);
      }
    } finally {
      unlock();
    }

    return list;
  }

  /**
   * Busca de recursividade em controllers
   *
   * @param parent o pai
   * @param list   a lista de resultados
   * @param clazz  a classe procurada
   * @param <E>    o tipo procurado
   */
  <E extends Controller> void fetchChildren(Controller<?> parent, List<E> list, Class<E> clazz) {
    List<Controller<?>> children = parent.getChildren();
    // All matching direct children are added before descending. For example, with children A
    // (which has child A1) and B, all matching, the order is A, B, A1.
    children.stream()
        .filter((child) -> clazz.isAssignableFrom(child.getClass()))
        .map(clazz::cast)
        .forEach(list::add);
    //continuamos recursivamente nos nodos
    children.forEach((child) -> fetchChildren(child, list, clazz));
  }

  /**
   * Libera todos os objetos deste classe.
   *
   * @param clazz a classe do controller do qual instancias serão fechadas.
   * @param <E>   o tipo da classe do controller
   */
  public <E extends Controller> void freeAll(Class<E> clazz) {
    findAll(clazz).forEach((c) -> c.free());
  }

  /**
   * Habilita o modo mock. Usado para testes, de modo que ciclos da aplicação
   * possam abrir componentes sem muito custo de objetos implementados
   * seguindo a técnica "proxy" ou "mock".
   *
   * @param mockEnabled true/false para mockar
   */
  public void setMockEnabled(boolean mockEnabled) {
    // getUi reads this flag at each build, so a change affects only components built afterwards.
    this.mockEnabled.set(mockEnabled);
  }

  /**
   * Indica se o mock está habilitado.
   *
   * @return true ou false se o mock estiver habilitado ou não.
   */
  public boolean isMockEnabled() {
    return this.mockEnabled.get();
  }
}
