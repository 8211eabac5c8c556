/*
 * Shows the list of test categories and sets the toolbar title when the view is created. Each of
 * the eight cards, when tapped, asks MainActivity to open ListResultsByTestFragment for one
 * TestType, always passing null as the second argument. The cards come from the layout by id, and
 * the fragment has nothing to inject.
 */
package com.evberel.presentation.ui.testCategories

import android.os.Bundle
import android.view.View

import com.evberel.R
import com.evberel.enums.TestType
import com.evberel.presentation.ui.base.BaseActivity
import com.evberel.presentation.ui.base.BaseFragment
import com.evberel.presentation.ui.listResultsByTest.ListResultsByTestFragment
import com.evberel.presentation.ui.main.MainActivity
import com.evberel.presentation.views.CardTestCategory

class TestCategoriesFragment : BaseFragment() {

    companion object {
        /**
         * Takes no arguments, since the fragment reads no bundle and keeps no state of its own.
         */
        fun newInstance() : TestCategoriesFragment {
            return TestCategoriesFragment()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_test_categories
    }

    /**
     * Left empty because the fragment has no injected dependencies.
     */
    override fun injectDependencies() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as BaseActivity?)?.let { baseActivity ->
            baseActivity.setToolbarTitle(getString(R.string.toolbar_title_test_categories))
        }

        // requireView cannot fail here because onViewCreated runs after the view exists. Each
        // listener looks up the activity only when tapped, so a detached fragment makes the tap do
        // nothing. The speed card maps to SPEED_TEST.
        requireView()
                .findViewById<CardTestCategory>(R.id.speedTestCard)
                .setOnClickListener {
                    (activity as MainActivity?)?.let { mainActivity ->
                        mainActivity.startFragmentTransaction(
                                ListResultsByTestFragment.newInstance(TestType.SPEED_TEST, null)
                        )
                    }
                }

        // The voice card maps to CALL_TEST, following the same pattern as the speed card.
        requireView()
                .findViewById<CardTestCategory>(R.id.voiceTestCard)
                .setOnClickListener {
                    (activity as MainActivity?)?.let { mainActivity ->
                        mainActivity.startFragmentTransaction(
                                ListResultsByTestFragment.newInstance(
                                TestType.CALL_TEST, null
                        ))
                    }
                }

        // The HTTP card maps to HTTP_TEST.
        requireView()
                .findViewById<CardTestCategory>(R.id.httpTestCard)
                .setOnClickListener {
                    (activity as MainActivity?)?.let { mainActivity ->
                        mainActivity.startFragmentTransaction(
                                ListResultsByTestFragment.newInstance(
                                TestType.HTTP_TEST, null
                        ))
                    }
                }

        // The ping card maps to PING_TEST.
        requireView()
                .findViewById<CardTestCategory>(R.id.pingTestCard)
                .setOnClickListener {
                    (activity as MainActivity?)?.let { mainActivity ->
                        mainActivity.startFragmentTransaction(
                                ListResultsByTestFragment.newInstance(
                                TestType.PING_TEST, null
                        ))
                    }
                }

        // The iperf card maps to IPERF_TEST.
        requireView()
                .findViewById<CardTestCategory>(R.id.iperfTestCard)
                .setOnClickListener {
                    (activity as MainActivity?)?.let { mainActivity ->
                        mainActivity.startFragmentTransaction(
                                ListResultsByTestFragment.newInstance(
                                TestType.IPERF_TEST, null
                        ))
                    }
                }
        // The game card maps to GAME_TEST.
        requireView()
            .findViewById<CardTestCategory>(R.id.gameTestCard)
            .setOnClickListener {
                (activity as MainActivity?)?.let { mainActivity ->
                    mainActivity.startFragmentTransaction(
                        ListResultsByTestFragment.newInstance(
                    TestType.GAME_TEST, null
                ))
                }
            }
        // The latency card maps to LATENCY_TEST.
        requireView()
            .findViewById<CardTestCategory>(R.id.latencyTestCard)
            .setOnClickListener {
                (activity as MainActivity?)?.let { mainActivity ->
                    mainActivity.startFragmentTransaction(
                        ListResultsByTestFragment.newInstance(
                    TestType.LATENCY_TEST, null
                ))
                }
            }
        // The FTP card maps to FTP_TEST; it is the last of the eight cards, and each opens the
        // same results screen with a different TestType.
        requireView()
            .findViewById<CardTestCategory>(R.id.ftpTestCard)
            .setOnClickListener {
                (activity as MainActivity?)?.let { mainActivity ->
                    mainActivity.startFragmentTransaction(
                        ListResultsByTestFragment.newInstance(
                    TestType.FTP_TEST, null
                ))
                }
            }
    }
}
