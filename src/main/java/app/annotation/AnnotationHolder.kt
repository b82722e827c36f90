/*
 * Holds an annotation class loaded by name, plus a shared lock object.
 */
package app.annotation

/**
 * 持有按类名加载的注解类型
 */
object AnnotationHolder {
    /**
     * Resolved once when the object is first initialized; Class.forName throws there if the class
     * is missing.
     */
    @JvmField
    val annotationType: Class<out Annotation> = Class.forName("kotlin.Metadata") as Class<out Annotation>

    @JvmField
    val lock = Any()
}
