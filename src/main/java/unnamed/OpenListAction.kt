package unnamed

/** The delete confirmation's "Evet, Sil" action (ComposeLambdaWrapper case 3): RefreshUsersAction. */
typealias OpenListAction = RefreshUsersAction
