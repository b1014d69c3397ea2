/*
 * One class serves two composable calls. Each constructor stores a branch tag and its arguments,
 * and invoke uses the tag to call either TextHelpers.provideContentStyle or DismissibleHost.show,
 * casting the stored fields back.
 */
package unnamed

public class DispatchLambda2 : Function2<UiComposer, Int, Unit> {
  val branch: Int
  val block: Function<*>
  val arg1: Any?
  val arg2: Any?
  val body: Function2<*, *, *>

  public constructor(content: ComposableBlock, style: TextStyleSpec, body: Function2<*, *, *>, options: ContentOptions, changed: Int) {
    // Tag 0 selects provideContentStyle in invoke. The changed argument is not stored by either
    // constructor.
    branch = 0
    block = content
    arg1 = style
    this.body = body
    arg2 = options
  }

  public constructor(onDismiss: Function0<*>, modifier: UiModifier, properties: HostProperties, body: Function2<*, *, *>, changed: Int) {
    branch = 1
    block = onDismiss
    arg1 = modifier
    arg2 = properties
    this.body = body
  }

  public override fun invoke(first: UiComposer, second: Int) {
    // Any tag other than 0 calls DismissibleHost.show. The casts hold because each constructor
    // pairs its tag with matching argument types.
    when (branch) {
      0 -> TextHelpers.provideContentStyle(block as ComposableBlock, arg1 as TextStyleSpec, body, arg2 as ContentOptions, first, ComposeRuntimeSupport.updateChangedFlags(1))
      else -> DismissibleHost.show(block as Function0<*>, arg1 as UiModifier, arg2 as HostProperties, body, first, ComposeRuntimeSupport.updateChangedFlags(1))
    }
  }
}
