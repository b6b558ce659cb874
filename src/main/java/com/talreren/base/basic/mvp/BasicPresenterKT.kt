/*
 * Presenter base that runs coroutines on the main thread and, on attach, gets its model M as a
 * ViewModel scoped to the attached activity or fragment; attachView must run before mModel is
 * read, and detachView cancels every coroutine started from this scope.
 */
package com.talreren.base.basic.mvp

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.talreren.base.activites.BasicActivity
import com.talreren.base.fragment.BasicFragment
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/**
 *
 * description:基础Presenter的封装
 */
open class BasicPresenterKT<V : BasicView, M : BasicMode> : BasicPresenter<V, M>(),
    CoroutineScope by CoroutineScope(Dispatchers.Main) {

    protected lateinit var mModel: M

    override fun getModeInstance(): M {
        TODO("not implemented")
    }

    override fun detachView() {
        super.detachView()
        cancel()
    }

    override fun attachView(mvpView: V) {
        super.attachView(mvpView)
        // M is read from the second type argument of the direct superclass, so a subclass must
        // extend this class directly with concrete types, or this cast fails.
        val type =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<M>
        mModel = getModelInstance(type, mvpView)
    }

    fun getModelInstance(modelClass: Class<M>, iView: BasicView): M {
        // A host's ViewModel store returns the same model on each attach; any other view type
        // throws.
        return when (iView) {
            is BasicActivity<*> -> {
                ViewModelProviders.of(iView as FragmentActivity).get(modelClass)
            }
            is BasicFragment<*> -> {
                ViewModelProviders.of(iView as Fragment).get(modelClass)
            }
            else -> {
                throw IllegalArgumentException("iView类型错误")
            }
        }
    }
}
