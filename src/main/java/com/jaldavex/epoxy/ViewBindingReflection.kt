/*
 * Finds the static bind(View) method of the ViewBinding type that a model class names as its
 * superclass's first type argument. It caches the method per model class, so reflection runs only
 * once per model type.
 */
package com.jaldavex.epoxy

import android.view.View
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentHashMap

/**
 * Maps each model's runtime class to the bind method already found for it.
 */
private val sBindingMethodByClass = ConcurrentHashMap<Class<*>, Method>()

fun getBindMethod(clazz: Class<*>): Method {
    return findBindMethod(clazz)
}

@Synchronized
private fun findBindMethod(javaClass: Class<*>): Method {
    return sBindingMethodByClass.getOrPut(javaClass) {
        val actualTypeOfThis = getSuperclassParameterizedType(javaClass)
        val viewBindingClass = actualTypeOfThis.actualTypeArguments[0] as Class<ViewBinding>
        viewBindingClass.getDeclaredMethod("bind", View::class.java)
    }
}

/**
 * Walks up the superclass chain until it reaches a parameterized superclass. For example, a model
 * that extends a non-generic subclass of ViewBindingKotlinModel<X> resolves X one level higher.
 */
private fun getSuperclassParameterizedType(clazz: Class<*>): ParameterizedType {
    val superclass = clazz.genericSuperclass
    return superclass as? ParameterizedType
        ?: getSuperclassParameterizedType(superclass as Class<*>)
}
