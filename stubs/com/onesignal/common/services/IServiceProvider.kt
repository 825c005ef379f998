// Stand-in for OneSignal's service provider interface.
package com.onesignal.common.services

interface IServiceProvider
