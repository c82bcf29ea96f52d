package obritix.javautils.mvc.core.controller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

import javax.xml.ws.Holder;

import obritix.javautils.mvc.core.ui.IUi;
import obritix.javautils.mvc.core.ui.UiLibrary;

/**
 * Classe abstrata que define operações comuns sobre um controller do design pattern MVC.
 * Cada controller gerencia um componente ou tela que possui uma hierarquia em árvore
 * de controllers.
 *
 * Uma implementação genérica deve ter esta assinatura:
 *
 * <pre>
 * {@code
 * public class MinhaTela extends Controller<MinhaUi> { //qualquer tipo de interface (U)
 *    public MinhaTela(){ //construtor sem argumentos
 *    }
 *
 *
 *   public MinhaUi buildUi(boolean mockEnabled){ //implementação do Controller. Cria o componente principal (stage, panel, etc), ou tela do sistema.
 *      MinhaUi ui = null; //código para gerar e ajustar o componente para esta classe
 *      return ui; //não retornar um valor null (não válido).
 *   }
 * }
 * </pre>
 *
 * Após criar o método <code>buildUi</code>, para se obter o componente o seguinte código pode ser usado:
 *
 * <pre>
 * {@code
 * MinhaUi component = new MinhaTela().getUi();
 * }
 * </pre>
 *
 * <strong>Família de classes derivadas</strong>
 *
 * Esta classe é a base de todos os controllers.
 *
 * Quando o controller pertence ao Swing, a implementação usa a class SwingController,
 * esta já possui a biblioteca de ui definada para a biblioteca de ui Swing
 *
 * Quando o controller pertence ao JavaFx, a implementação usa a class FxController,
 * esta já possui a biblioteca de ui definada para a biblioteca de ui Fx
 *
 * Quando o controller é independe de Ui, a implementação usa esta classe,
 * passando como argumento de tipo (generics) do Ui
 *
 *
 *
 *
 * @see FxController
 * @see SwingController
 *
 * @param <U> Tipo do componente associado ao controller
 */
abstract public class Controller<U extends IUi> {
  //identificador desta instancia
  private final int id;
  //referencia para o pai da arvore de contollers
  private Controller<?> parent;
  //lista de filhos da arvore de controllers
  private List<Controller<?>> children;
  //referencia para a interface
  private U ui = null;
  //armazena quantas vezes a construção da interface foi tentada
  private int buildCount = 0;
  //estado deste controller
  private ControllerStatus controllerStatus;
  //a ui library associada a este controller, se for null é independete de ui library
  private UiLibrary controllerUiLibrary = null;
  //uma descrição para o controlador atual
  private String description = "no description";

  /**
   * O último valor do ID criado.
   */
  private static final AtomicInteger currentId = new AtomicInteger(0);

  /**
   * Construtor
   */
  Controller() {
    // Every new controller starts as a root, and setParent takes it out of the root list when it
    // is added as a child. Registration happens before the id is assigned and before any subclass
    // constructor sets a ui library.
    ControllerManager.getInstance().addToRootControllers(this);
    // Ids start at 1 and come from one counter shared by all controller classes, so no two
    // instances in one run get the same id.
    this.id = currentId.incrementAndGet();
    this.children = new ArrayList<>();
    setControllerStatus(ControllerStatus.REGISTERED);
  }

  /**
   * Ajusta uma descrição em texto para o controlador.
   *
   * @param description A descrição
   */
  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Obtém a descrição definida para esta classe
   *
   * @return a descrição
   * @see #setDescription(String)
   */
  public String getDescription() {
    return description;
  }

  /**
   * Ajusta uma ui library para este controlador.
   *
   * @param uiLibrary A ui library
   * @see UiLibrary
   */
  void setUiLibrary(UiLibrary uiLibrary) {
    this.controllerUiLibrary = uiLibrary;
  }

  /**
   * Retorna a Ui library associada a este controller
   *
   * @return a ui library
   */
  public final UiLibrary getUiLibrary() {
    return this.controllerUiLibrary;
  }

  /**
   * Seta status.
   *
   * @param controllerStatus o status
   */
  final void setControllerStatus(ControllerStatus controllerStatus) {
    this.controllerStatus = controllerStatus;
  }

  /**
   * Gets status
   *
   * @return o status deste controller
   */
  public final ControllerStatus getControllerStatus() {
    return controllerStatus;
  }

  /**
   * Define o pai deste controlador na árvore de controladores
   *
   * @param parent o controlador pai
   */
  final void setParent(Controller<?> parent) {
    this.parent = parent;
    // A controller stops being a root when it is given a parent.
    ControllerManager.getInstance().removeFromRootControllers(this);
  }

  /**
   * Cria um controlador como filho deste controlador, se um controlador deste tipo
   * ainda não existir na árvore de controladores
   *
   * @param clss        o tipo do controlador
   * @param <E>         tipo do controlador
   * @return o controlador
   */
  public <E extends Controller> E createOrFindSingletonChild(Class<E> clss) {
    // The search covers every tree in the manager, not only this one, and it also matches
    // subclasses. An instance found elsewhere is returned as it is and is not moved under this
    // controller.
    E c = ControllerManager.getInstance().find(
        clss);
    if (c == null) {
      c = createChild(clss);
    }
    return c;
  }

  /**
   * Cria um controlador com filho deste controlador
   *
   * @param clss        a classe do controlador a ser criada
   * @return o controlador criado
   * @throws ControllerException se ocorrer algum erro de instanciação
   */
  public <E extends Controller> E createChild(Class<E> clss) {
    try {
      // The class needs an accessible no-argument constructor. The new instance first registers
      // itself as a root, and addChild then moves it under this controller.
      E c = clss.newInstance();
      addChild(c);
      return c;

    } catch (Exception e) {
      // Any failure, including one thrown by the child's own constructor, is reported as
      // ControllerException with the class name.
      throw new ControllerException(
          "Erro ao instanciar controlador " + clss.getName(), e);
    }
  }

  /**
   * Adiciona um controller como filho deste controller
   *
   * @param child o controllador
   */
  final void addChild(Controller<?> child) {
    ControllerManager.getInstance().lock();
    try {
      // Adding the same child twice is ignored, because equality is by class and id.
      if (!children.contains(child)) {
        children.add(child);
        child.setParent(this);
      }

    } finally {
      ControllerManager.getInstance().unlock();
    }
  }

  /**
   * Remove um controlador como filho deste controlador
   *
   * @param child o controller a ser removido da arvore
   */
  final void removeChild(Controller child) {
    ControllerManager.getInstance().lock();
    try {
      children.remove(child);
    } finally {
      ControllerManager.getInstance().unlock();
    }

  }

  /**
   * Obtém a lista de todos os filhos deste controller
   * <p>
   * A lista é uma cópia imutável da lista de filhos; para modificar a árvore,
   * use addChild ou free.
   *
   * @return a lista de filhos do controller
   */
  public final List<Controller<?>> getChildren() {
    ControllerManager.getInstance().lock();
    try {
      // The copy lets callers iterate, and recursive searches walk, while the tree changes.
      List<Controller<?>> list = new ArrayList<>(children);
      return Collections.unmodifiableList(list);
    } finally {
      ControllerManager.getInstance().unlock();
    }

  }

  /**
   * Obtém um sub-controlador
   *
   * @return o primeiro descendente do tipo procurado, ou null se não existir
   */
  public final <E extends Controller> E getDescendant(Class<E> clss) {

    ControllerManager.getInstance().lock();
    try {
      // All direct children are checked before any grandchild. Below that level the search goes
      // depth first, one branch at a time.
      for (Controller child : getChildren()) {
        if (clss.isAssignableFrom(child.getClass())) {
          return clss.cast(child);
        }
      }
      for (Controller<?> child : getChildren()) {
        E c = child.getDescendant(clss);
        if (c != null) {
          return c;
        }
      }

    } finally {
      ControllerManager.getInstance().unlock();
    }
    return null;
  }

  /**
   * Obtem uma lista dos controladores descendentes, de um tipo específico
   *
   * @param <E>  o tipo de controlador
   * @param clss o tipo de controlador
   * @return a lista de controladores descendentes
   */
  public final <E extends Controller> List<E> getDescendants(Class<E> clss) {
    List<E> list = new ArrayList<>();
    ControllerManager.getInstance().fetchChildren(this, list, clss);
    return list;

  }

  /**
   * Faz a busca recursiva pelos filhos do controladores, coletando em uma lista
   *
   * @param list a lista de resultados
   */
  private void recursiveFetchChildren(List<Controller> list) {
    // The lock is reentrant, so the recursive calls on the same thread can take it again.
    ControllerManager.getInstance().lock();

    try {
      getChildren().forEach(
          child -> {
            list.add(child);
            child.recursiveFetchChildren(list);
          });
    } finally {
      ControllerManager.getInstance().unlock();
    }
  }

  /**
   * Libera toda a arvore de controllers.
   * <p>
   * O "this" se torna invalido após esta operação.
   */
  public final void free() {
    //lock no gerenciador
    ControllerManager controllerManager = ControllerManager.getInstance();
    controllerManager.lock();

    try {

      //coleta todos a arvore
      List<Controller> list = new ArrayList<>();
      list.add(this);
      // The list holds this controller first, then its descendants in depth-first pre-order. Each
      // pass below finishes over the whole tree before the next one starts.
      this.recursiveFetchChildren(list);

      //chama uma implementação especial antes de desalocar
      for (Controller c : list) {
        // This runs while the whole tree is still attached and REGISTERED.
        c.beforeFree();
      }

      //atualiza os estados
      for (Controller c : list) {
        c.setControllerStatus(ControllerStatus.UNREGISTERING);
      }

      //removendo o this da classe pai; somente controladores de topo não têm pai
      if (parent != null) {
        parent.removeChild(this);
        parent = null;

      } else {
        //atualizando o gerenciador
        controllerManager.removeFromRootControllers(this);
      }

      //atualiza os estados
      for (Controller c : list) {
        c.setControllerStatus(ControllerStatus.UNREGISTERED);
      }

      //executa depois de apagar
      for (Controller c : list) {
        // This runs only after every node is UNREGISTERED.
        c.afterFree();
      }

    } finally {
      //unlock
      controllerManager.unlock();
    }

    // The message is logged after the lock is released.
    String fmt = "Controller [%s] is released!";
    String msg = String.format(fmt, toString());
    getLogger().info(msg);

  }

  /**
   * calcula a profundidade deste controller na árvore de controladores
   *
   * @return a profundidade
   */
  public final int getDepth() {
    // A root has depth 0, and a child of a child of a root has depth 2.
    int depth = 0;
    Controller c = this;
    while (c.getParent() != null) {
      depth++;
      c = c.getParent();
    }
    return depth;
  }

  /**
   * Obtem o pai deste controller
   *
   * @return o pai para este controlador, nunca será null, exceto em controladores de topo, que não possuem pais
   */
  public final Controller<?> getParent() {
    return parent;
  }

  /**
   * Obtém um controlador ascendente, se este tipo for encontrado
   *
   * @param clss a classe a ser procurada
   * @param <E>  o tipo de controlador
   * @return o controlador procurado se existir um ascendente, se não, retorna null
   */
  public final <E extends Controller> E getAscendent(Class<E> clss) {
    // The search starts at the parent, so this controller itself is never returned even if it
    // matches.
    Controller<?> p = getParent();
    while (p != null) {
      if (clss.isAssignableFrom(p.getClass())) {
        return clss.cast(p);
      }
      p = p.getParent();
    }
    return null;
  }

  /**
   * Ident dessa classe na aplicação, cada instancia diferente deve possuir um Id diferente
   *
   * @return o id do controller
   */
  public final int getControllerId() {
    return id;
  }

  /**
   * Indica se a ui foi criada para esta instancia
   *
   * @return true ou false
   */
  public final boolean isComponentInstancied() {
    return ui != null;
  }

  /**
   * Obtém o componente de tela associado a esse controller.
   *
   * @return a interface cujo tipo é U.
   */
  public final U getUi() {
    if (ui != null) {
      return ui;
    } else {
      // This counts attempts, not successes. A second count means buildUi reentered getUi, or an
      // earlier build failed and left ui null.
      buildCount++;

      if (buildCount > 1) {
        String warning =
            "Loop inside controller build for " + this.getClass().getName() + ".";
        warning = warning + "Check if getComponent() is being caled inside buildComponent().";
        getLogger().warning(warning);
      }

      UiLibrary ctrlUiLibrary = getUiLibrary();
      boolean mockEnabled = ControllerManager.getInstance().isMockEnabled();

      //constroi
      try {

        //se for mock
        if (mockEnabled) {
          // In mock mode, buildUi runs on the calling thread whatever the ui library is.
          ui = buildUi(mockEnabled);

        } else {

          UiLibrary threadUiLibrary = UiLibrary.getUiLibraryForCurrentThread();
          // When the current thread belongs to no ui library, or to this controller's library, the
          // build is handed to buildUiForUiLibrary.
          if (threadUiLibrary != null && !threadUiLibrary.equals(ctrlUiLibrary)) {
            //se a biblioteca de ui da thread atual for diferente da do controller,
            //constrói diretamente na thread atual
            ui = buildUi(mockEnabled);

          } else {
            //cria um componente real para a biblioteca de ui;
            ui = buildUiForUiLibrary(ctrlUiLibrary, mockEnabled);
          }
        }

      } catch (Exception e) {
        // Any build failure is logged and rethrown wrapped. Because ui stays null, the next call
        // tries again.
        String err = "Compoment building error inside : " + this.toString();
        getLogger().severe(err);
        throw new ControllerException(err, e);
      }

      //nao pode ser null
      if (ui == null) {
        throw new ControllerException("Invalid null component creation.");
      }

      //verificação de biblioteca de componente
      UiLibrary uiLibrary = ui.getUiLibrary();

      // Three rules are checked: a mock component reports no library, a real component reports a
      // library, and that library must equal the controller's.
      if (uiLibrary != null && mockEnabled) {
        throw new ControllerException("Mock component created with Ui library definition!");
      }

      if (uiLibrary == null && !mockEnabled) {
        throw new ControllerException("Component created with null Ui library and it is not a mock!");
      }

      if (uiLibrary != null && !uiLibrary.equals(ctrlUiLibrary)) {
        throw new ControllerException("Component created with diferent Ui library from its controller!");
      }

      //executa callback informando que realmente o controller criou um componente.
      afterBuildComponent(ui);
      String fmt = "Component for [%s] controller built!";
      String msg = String.format(fmt, toString());
      getLogger().info(msg);

    }
    return ui;

  }

  /**
   * Cria o componente UI associado ao controller.
   * O mockEnabled indica que o sistema está usando mocks de controladores.
   *
   * @param mockEnabled flag informando se os elementos são mocks
   * @return o componente de tela.
   */
  public abstract U buildUi(boolean mockEnabled);

  /**
   * Callback executado após a construção do componente do controlador
   *
   * @param component o comonente criado pelo controlador
   */
  protected abstract void afterBuildComponent(U component);

  /**
   * Chamado antes de liberar todo
   */
  protected abstract void beforeFree();

  /**
   * Callback executado após a liberação do controlador
   */
  protected abstract void afterFree();

  /**
   * Compara para ver se é igual, para isto precisa ter o mesmo id.
   *
   * @param o o Object que será comparado
   * @return true se for da mesma classe e tiver o mesmo id
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The same id in a different class is not equal.
    if (o == null || getClass() != o.getClass()) return false;
    Controller<?> that = (Controller<?>) o;
    return id == that.id;
  }

  /**
   * Cria o hashcode para o objeto, baseado no id da classe
   */
  @Override
  public int hashCode() {
    // This agrees with equals, since equal controllers share an id.
    return id;
  }

  /**
   * Obtém o logger correto para se usar com esta classe
   *
   * @return o logger com o nome da classe
   */
  protected Logger getLogger() {
    return Logger.getLogger(getClass().getName());
  }

  /**
   * Obtem um componente para uma biblioteca de Ui definida
   *
   * @param uiLibrary       a biblioteca para qual um ui será buildado
   * @param mockEnabled     flag informando se os elementos são mocks
   * @return o componente de ui para o controller
   * @throws ControllerException um erro de construção
   */
  protected final U buildUiForUiLibrary(UiLibrary uiLibrary, boolean mockEnabled) {
    CountDownLatch doneLatch = new CountDownLatch(1);
    Holder<U> builtUi = new Holder<>();
    // buildUi runs under the library's runWithProtection, and the latch makes this method wait
    // until it ends.
    uiLibrary.runWithProtection(
        () -> {
          try {
            builtUi.value = buildUi(mockEnabled);
          } finally {
            // The latch is counted down in finally, so the wait ends even if buildUi throws; in
            // that case builtUi.value stays null.
            doneLatch.countDown();
          }
        }
    );
    try {
      // This returns at once if the task already ran on this thread; otherwise it blocks the
      // calling thread until the build ends.
      doneLatch.await();
      return builtUi.value;

    } catch (InterruptedException e) {
      // An interrupted wait ends the build with ControllerException and leaves ui null.
      throw new ControllerException("Component build exception", e);
    }
  }

  /**
   * Fixa o toString para sempre o mesmo
   *
   * @return a classe e o id para fim de debug
   */
  @Override
  public final String toString() {
    int id = getControllerId();
    String className = getClass().getSimpleName();
    // The id is padded to ten digits; for example, class MinhaTela with id 42 gives
    // "MinhaTela::0000000042".
    return String.format("%s::%010d", className, id);
  }

}
