/*
 * Gives presenters a coroutine scope on the main dispatcher and builds their model by reflection.
 * The model class is read from the second type argument of the subclass's direct generic
 * superclass, then fetched through ViewModelProviders for the attached activity or fragment.
 * attachView must run before mModel is read. detachView cancels the scope's job, so coroutines
 * launched afterwards start already cancelled.
 */
package com.talreren.base.basic

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.talreren.base.activites.BasicActivity
import com.talreren.base.basic.mvp.BasicMode
import com.talreren.base.basic.mvp.BasicPresenter
import com.talreren.base.basic.mvp.BasicView
import com.talreren.base.fragment.BasicFragment
import java.lang.reflect.ParameterizedType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job

open class BasePresenterKT<V : BasicView, M : BasicMode> : BasicPresenter<V, M>(),CoroutineScope {

    /**
     * The CoroutineScope factory adds a Job when the context has none, which gives detachView a
     * job to cancel.
     */
    private val scope = CoroutineScope(Dispatchers.Main)


    lateinit var mModel: M
        protected set

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Requires the concrete presenter to extend this class directly with concrete arguments. For
     * example, a presenter declared as BasePresenterKT<AView, AModel> yields AModel at index 1; a
     * deeper subclass makes the ParameterizedType cast fail.
     */
    override fun getModeInstance(): M = getModelInstance((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<M>, mView)

    @ExperimentalCoroutinesApi
    override fun detachView() {
        super.detachView()
        // Cancelling stops every coroutine launched from this presenter, so none outlive the
        // detached view.
        coroutineContext[Job]?.cancel() ?: throw IllegalStateException(
                "Scope cannot be cancelled because it does not have a job: $this"
        )
    }

    /**
     * 绑定View
     */
    override fun attachView(mvpView: V) {
        super.attachView(mvpView)

        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        // Same lookup as getModeInstance, but it uses the view passed in here.
        mModel = getModelInstance(type as Class<M>, mvpView)
    }

    /**
     * 利用反射方式实例化Model
     */
    fun getModelInstance(modelClass: Class<M>, iView: BasicView): M {
        // ViewModelProviders returns the same instance per class for one activity or fragment, so
        // presenters sharing an owner share the model.
        val model: BasicMode = if (iView is BasicActivity<*>) {
            ViewModelProviders.of(iView as FragmentActivity).get(modelClass)
        } else if (iView is BasicFragment<*>) {
            ViewModelProviders.of(iView as Fragment).get(modelClass)
        } else {
            throw IllegalArgumentException("iView类型错误")
        }

        return model as M
    }
}
