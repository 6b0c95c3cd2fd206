package com.seldavel.server.ctsnet.module.home

/** Hands a Wi-Fi row click to the home fragment. */
class WifiItemClickHandler(@JvmField val fragment: WifiConnectFragment)
