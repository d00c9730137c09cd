/*
 * Pairs one PagingData page of InviteItem entries with a separate integer count.
 */
package com.cloud.recruitment.model

import com.cloud.kit.network.PagingData

data class InviteResult(
      val introUserVoList: PagingData<InviteItem>,
      val count: Int
) {
}
