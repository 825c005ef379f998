// Stand-in for Play Billing's QueryProductDetailsParams.
package com.android.billingclient.api

class QueryProductDetailsParams(val productList: List<Product>) {
    class Product(val productId: String, val productType: String) {
        class Builder {
            private var id = ""
            private var type = ""
            fun setProductId(id: String) = apply { this.id = id }
            fun setProductType(type: String) = apply { this.type = type }
            fun build() = Product(id, type)
        }
        companion object { @JvmStatic fun newBuilder() = Builder() }
    }

    class Builder {
        private var list = emptyList<Product>()
        fun setProductList(list: List<Product>) = apply { this.list = list }
        /**
         * An empty or mixed-type product list is accepted here; Play Billing rejects both.
         */
        fun build() = QueryProductDetailsParams(list)
    }

    companion object { @JvmStatic fun newBuilder() = Builder() }
}
