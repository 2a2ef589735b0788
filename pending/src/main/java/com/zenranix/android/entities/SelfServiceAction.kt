package com.zenranix.android.entities

class SelfServiceAction(var action: String,
                        var name: String)
