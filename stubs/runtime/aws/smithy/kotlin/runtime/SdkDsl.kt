// Stand-in for the runtime package the library imports (not fetched): the DSL marker of model builders.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl
