package com.qihoo.qihooloannavigation.debug

/**
 * One entry of the native test list: the title shown in the list and the action a click runs.
 */
class TestItem(val title: String, val action: Runnable)
