package app.web

/** The base fragment under its second name. */
typealias BaseFragment = app.fragment.BaseFragment
