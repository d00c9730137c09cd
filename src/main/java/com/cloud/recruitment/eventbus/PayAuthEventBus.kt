/*
 * Event object holding an errCode and a token, both fixed at construction.
 */
package com.cloud.recruitment.eventbus

class PayAuthEventBus (val errCode : Int, val token : String)
